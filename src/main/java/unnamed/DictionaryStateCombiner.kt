package unnamed

class DictionaryStateCombiner {

    operator fun invoke(map: Map<String, *>, dictSpec: DictSpec?): Pair<DictSpec?, Any?> {
        // A null dictSpec stays first in the pair and passes null as the name.
        val result = Pair(dictSpec, (map as Map<String?, *>).getValue(dictSpec?.dictName))
        return result
    }
}
