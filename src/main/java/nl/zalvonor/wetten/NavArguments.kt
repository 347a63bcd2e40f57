package nl.zalvonor.wetten

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// The argument types of the law screen's routes (WettenZoekerNavGraph).

/** A required string ("toc/{id}"). */
object StringNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}

/** A string that may be null (the document id of "doc/{id}"). */
object NullableStringNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
    }
}

/** The element "e" of a document route: null when the link names none. */
object NullableStringNavArgumentWithDefault : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
        builder.defaultValue = null
    }
}

/** The anchor "h" after '#': null when the link has none. */
object NullableStringNavArgumentWithDefaultAlt : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
        builder.defaultValue = null
    }
}

/** The flag "t" (1 = opened from a link), 0 when absent. */
object IntNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
        builder.defaultValue = 0
    }
}
