package unnamed;

public interface ResultHandler<T> {
    void onResult(Result<T> result);
}
