/*
 * Describes one serial type with fixed per-element data, copied from a DescriptorBuilder into
 * arrays when it is built so that index lookups are direct. Element names, descriptors,
 * annotations and optional flags share the same index, and elementIndexMap maps a name back to it.
 * Equality looks only at the serial name, the type parameters, the element count and each
 * element's serial name and kind. The hash code is computed once on first use.
 */
package unnamed

class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: DescriptorBuilder
) : SerialDescriptor, NameCache {
    val annotations: List<Annotation> = builder.annotations
    override val elementNames: Set<String> = builder.elementNames.toSet()
    val elementNameArray: Array<String> = builder.elementNames.toTypedArray()
    val elementDescriptors: Array<SerialDescriptor> = descriptorArray(builder.elementDescriptors)
    val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    val elementOptionals: BooleanArray = builder.elementOptionals.toBooleanArray()
    /**
     * With duplicate names, toMap keeps the last index for each name.
     */
    val elementIndexMap: Map<String, Int> = elementNameArray
        .withIndex()
        .map { (index, value) -> value to index }
        .toMap()
    val typeParameterDescriptors: Array<SerialDescriptor> = descriptorArray(typeParameters)
    /**
     * The lazy value defers the hashing until hashCode is first called and then reuses it.
     */
    private val hashCodeLazy: Lazy<Int> =
        lazy { HashHelper.hashOf(this, typeParameterDescriptors) }

    override val isNullable: Boolean
        get() = super<SerialDescriptor>.isNullable

    override fun getElementName(index: Int): String = elementNameArray[index]

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptionals[index]

    override fun hashCode(): Int {
        return hashCodeLazy.value
    }

    /**
     * Element annotations, names and optional flags are not compared, so two descriptors that
     * differ only in those are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptorImpl) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    /**
     * For example, serialName "Point" with elements x and y of serial name "Int" prints "Point(x:
     * Int, y: Int)".
     */
    override fun toString(): String {
        return (0 until elementsCount).joinToString(
            prefix = "$serialName(",
            postfix = ")",
            separator = ", "
        ) { i -> "${getElementName(i)}: ${getElementDescriptor(i).serialName}" }
    }

}
