package unnamed;

/** The result of a Play services API call; Status is one. */
public interface ApiResult {
}
