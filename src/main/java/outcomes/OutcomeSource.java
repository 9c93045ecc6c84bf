package outcomes;

/**
 * Where an outcome came from: the direct and the indirect influences.
 */
public class OutcomeSource {
    /**
     * Fields are public and mutable; the bodies are shared with the caller, not copied.
     */
    public SourceBody directBody;
    public SourceBody indirectBody;

    public OutcomeSource(SourceBody directBody, SourceBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }
}
