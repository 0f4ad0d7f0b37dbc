/*
 * Display listener that, in onDisplayed, runs onComplete and then passes itself to the owner's
 * renderer when there is one; onNoLongerDisplayed does nothing.
 */
package unnamed;

public final class FrameCallback implements DisplayListener {
  public final RendererHost owner;
  public final Runnable onComplete;

  public FrameCallback(RendererHost owner, Runnable onComplete) {
    this.owner = owner;
    this.onComplete = onComplete;
  }

  @Override
  public final void onNoLongerDisplayed() {}

  @Override
  public final void onDisplayed() {
    onComplete.run();
    io.flutter.embedding.engine.renderer.e renderer = owner.renderer;
    // Skipped when the owner has no renderer, but by then onComplete has already run.
    if (renderer != null) {
      renderer.g(this);
    }
  }
}
