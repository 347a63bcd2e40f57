package unnamed;

public final class InstanceCaster extends LambdaBase<SerializerRegistry> implements Function1<CoroutineContext.Element, SerializerRegistry> {


    public InstanceCaster() {super(1);}

    public static final InstanceCaster instance = new InstanceCaster();

    /**
     * Returns the element cast when it is a SerializerRegistry, and null for any other element.
     */
    @Override
    public final SerializerRegistry invoke(CoroutineContext.Element it) {

        if(it instanceof SerializerRegistry) return (SerializerRegistry) it;
        return null;
    }

}
