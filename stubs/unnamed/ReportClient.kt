package unnamed

import android.util.Log

/*
 * Stand-in for the billing report channel (a remote server that can't be reached here): reports
 * are accepted, written to the local log and dropped.
 */

/** The format reports are sent in. */
object ReportFormat

class ReportClient private constructor(val format: ReportFormat) {
    class Builder {
        private var format: ReportFormat = ReportFormat

        fun format(format: ReportFormat): Builder = apply { this.format = format }

        fun build(): ReportClient = ReportClient(format)
    }
}

suspend fun sendReport(client: ReportClient, message: String) {
    Log.i("ReportClient", message)
}
