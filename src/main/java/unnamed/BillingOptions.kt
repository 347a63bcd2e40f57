package unnamed

/** Options of a BillingDataSource; the default set is the only one the app uses. */
interface BillingOptions

object DefaultBillingOptions : BillingOptions
