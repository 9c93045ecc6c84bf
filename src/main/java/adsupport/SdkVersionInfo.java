package adsupport;

/**
 * The ad SDK's version: the buddy APK and client versions, and whether the client is bundled.
 */
public class SdkVersionInfo {
    public final String sdkVersion;

    public SdkVersionInfo(int buddyApkVersion, int clientVersion, boolean isClientJar, boolean isLiteSdk, boolean isTest) {
        // Client 21, buddy 3 and a bundled client give "afma-sdk-a-v21.3.1"; an unbundled client
        // ends in ".0" instead.
        this.sdkVersion = "afma-sdk-a-v" + clientVersion + "." + buddyApkVersion + "." + (isClientJar ? "1" : "0");
    }
}
