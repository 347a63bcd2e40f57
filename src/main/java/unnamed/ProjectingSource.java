package unnamed;

/**
 * An Observable that a Projection can map to Projected values of type V.
 */
public interface ProjectingSource<T> extends Observable<T> {
   <V extends ProjectionTarget> Projected<V> project(Projection<T, V> projection);
}
