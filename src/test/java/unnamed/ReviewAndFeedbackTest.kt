/*
 * Covers the review nag and the feedback and store actions. ReviewNagCondition is checked directly
 * across use counts, and ReviewNagStateProducer for carrying the count into its state. The three
 * actions and sendFeedback run against a Robolectric activity, and the intent each starts is read
 * back from the shadow activity's queue in the order they were started.
 */
package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 18.2, review and feedback: the review nag's condition holds once the use count passes 4
 * (and not before, nor once the nag was answered); the review, feedback and store actions open
 * the store page; the feedback mail names the wrong translation.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewAndFeedbackTest {

    @Test
    fun reviewPromptAfterTheUseCountPassesFour() = runBlocking {
        val condition = ReviewNagCondition()
        val fresh = UsageStats(false)
        // Every count from 0 to 4 keeps the nag off; the count is in each message to show which
        // one failed.
        for (count in 0..4) assertFalse("count $count", condition.invoke(fresh, count))
        assertTrue(condition.invoke(fresh, 5))
        assertTrue(condition.invoke(fresh, 12))
        // A UsageStats built with true switches the nag off even at count 5.
        assertFalse(condition.invoke(UsageStats(true), 5))
        // The count passed to createContinuation, 5, is what the produced state holds.
        assertEquals(5, ReviewNagStateProducer().createContinuation(5, ReviewNagState()).count)
    }

    private val storePage = "https://play.google.com/store/apps/details?id=net.lorbetix.nederlandsewet"

    @Test
    fun reviewAndFeedbackOpenTheStorePage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The review request opens the web store page with a VIEW intent rather than an in-app
        // review flow.
        RequestReviewAction(activity).invoke()
        var sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals(storePage, sent.dataString)

        OpenFeedbackAction(activity).invoke()
        sent = shadowOf(activity).nextStartedActivity
        assertEquals(storePage, sent.dataString)

        OpenStorePageAction(activity).invoke()
        // The store page action uses the market: scheme with the same id, unlike the https page
        // the other two open.
        assertEquals("market://details?id=net.lorbetix.nederlandsewet", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun feedbackMailAboutAWrongTranslation() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The symbol "ʃ" plays the part of the wrong translation the mail reports.
        IntentsKt.sendFeedback(activity, "ʃ")
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mailto: URI carries no address; only the subject and text extras are checked.
        assertEquals("mailto:", mail.dataString)
        assertEquals("Feedback on your app: wrong translation", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The text quotes the reported symbol in double quotes.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("\"ʃ\""))
    }
}
