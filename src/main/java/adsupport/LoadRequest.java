/*
 * Bundles six values for one load: an access policy string, the verification set, content request,
 * event wrapper, source and template config. All fields are final and set by the one constructor,
 * so a request cannot change once built; no argument is checked for null.
 */
package adsupport;

public class LoadRequest {
    public final String accessPolicy;
    public final VerificationSet verificationSet;
    public final ContentRequest contentRequest;
    public final AdEventsWrapper adEvents;
    public final DefaultSource source;
    public final TemplateConfig templateConfig;

    public LoadRequest(String accessPolicy, VerificationSet verificationSet, ContentRequest contentRequest,
                       AdEventsWrapper adEvents, DefaultSource source, TemplateConfig templateConfig) {
        this.accessPolicy = accessPolicy;
        this.verificationSet = verificationSet;
        this.contentRequest = contentRequest;
        this.adEvents = adEvents;
        this.source = source;
        this.templateConfig = templateConfig;
    }
}
