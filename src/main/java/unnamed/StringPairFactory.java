package unnamed;

public interface StringPairFactory {
    /**
     * Builds a pair from two short ids, name first, value second.
     */
    ux2<String, String> createPair(short fieldNameId, short fieldValueId);
}
