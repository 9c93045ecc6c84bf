package adsupport;

public interface ContentSpec {}
