package unnamed

class DictionaryStateCombiner {

    operator fun invoke(map: Map<String, *>, dictSpec: DictSpec?): Pair<DictSpec?, Any?> {
        // A null dictSpec stays first in the pair and passes null as the name. A name the map
        // does not hold gives null as the second value.
        val result = Pair(dictSpec, (map as Map<String?, *>)[dictSpec?.dictName])
        return result
    }
}
