/*
 * Builds the process-wide ad session once, when the class loads. It holds an OmAdSession assembled
 * from seven factories, a numeric session ID derived from a random UUID, SDK version info, a
 * Random and a qf. Every field is final, so these values are fixed for the life of the process.
 */
package app.ads.bridge;

import com.google.android.gms.internal.ads.qf;

import adsupport.NativeViewDelegateFactory;
import adsupport.NativeViewHolderFactory;
import adsupport.OverlayFactory;
import adsupport.RewardedAdFactory;
import adsupport.SdkVersionInfo;

import ui.ads.OmAdSession;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

// Singleton that owns the global ad session state.
// Creates the client factory, generates a session ID, and provides a random instance.
public final class SessionHolder {

    public static final SessionHolder INSTANCE;

    static {
        // The constructor declares NoSuchAlgorithmException, so the static initializer must catch
        // it. It is rethrown unchecked, which makes the class fail to initialize.
        try {
            INSTANCE = new SessionHolder();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public final OmAdSession clientFactory;

    public final String sessionId;

    public final SdkVersionInfo adConfig;

    public final Random random;

    public final qf mainHandler;

    // Creates the session: builds a UUID-based ID, hashes it with MD5, and wraps everything into a holder.
    public SessionHolder() throws NoSuchAlgorithmException {
        mainHandler = new qf();
        clientFactory = new OmAdSession(new RemoteAdManagerFactory(), new RemoteAdLoaderFactory(), new RemoteSettingsFactory(), new NativeViewDelegateFactory(), new RewardedAdFactory(), new OverlayFactory(), new NativeViewHolderFactory());

        UUID uuid = UUID.randomUUID();
        // toByteArray gives minimal two's-complement bytes, but BigInteger(1, ...) reads them as
        // an unsigned magnitude, so a negative half still yields a non-negative decimal. That
        // value stays as the ID if MD5 is unavailable.
        byte[] loBytes = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
        byte[] hiBytes = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();
        String sessionIdDecimal = new BigInteger(1, loBytes).toString();
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(loBytes);
                md.update(hiBytes);
                byte[] digest = md.digest();
                // Only the first 8 digest bytes are kept, so the ID is an unsigned 64-bit number
                // written in decimal, at most 20 digits long.
                byte[] truncatedDigest = new byte[8];
                System.arraycopy(digest, 0, truncatedDigest, 0, 8);
                sessionIdDecimal = new BigInteger(1, truncatedDigest).toString();
            } catch (NoSuchAlgorithmException ignored) {
            }
        }
        sessionId = sessionIdDecimal;

        adConfig = new SdkVersionInfo(0, 224400000, true, false, false);

        random = new Random();
    }
}
