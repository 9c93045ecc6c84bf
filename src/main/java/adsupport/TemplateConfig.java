/*
 * An enum with the single constant DEFAULT; LoadRequest holds a field of this type.
 */
package adsupport;

public enum TemplateConfig {
    DEFAULT
}
