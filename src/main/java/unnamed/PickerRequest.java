package unnamed;

/** A contact pick, answered in onActivityResult under requestCode. */
public final class PickerRequest {
    /**
     * Compared with onActivityResult's requestCode to tell this pick's result from others.
     */
    public final int requestCode;

    public PickerRequest(int requestCode) {
        this.requestCode = requestCode;
    }
}
