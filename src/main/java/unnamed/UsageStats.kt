package unnamed

/**
 * The app's usage as the review nag reads it (ReviewNagCondition): [initialized] is set once the
 * user has answered the nag, after which it is not shown again.
 */
class UsageStats(val initialized: Boolean)
