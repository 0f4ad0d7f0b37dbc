package unnamed;

/** Holds the renderer that a frame callback waits on. */
public final class RendererHost {
    /**
     * Final, so the host keeps one renderer for its whole life.
     */
    public final io.flutter.embedding.engine.renderer.e renderer;

    public RendererHost(io.flutter.embedding.engine.renderer.e renderer) {
        this.renderer = renderer;
    }
}
