/*
 * Keeps the app's view of Play Billing purchases and product details in step with the billing
 * service and a local database. A BillingClient is connected during construction, and each
 * successful connection (and every later switch of isConnected to true while no billing flow runs)
 * queries product details and current purchases. Those purchases go through processPurchases,
 * which checks each signature, updates one SkuState flow per product, acknowledges or consumes
 * purchased items and tracks pending SKUs in pendingSkus. Products whose ids start with
 * full_version are also saved as PurchaseRecord rows, and the purchaseRecords flow deletes rows
 * that fall outside a time window. getInstance hands out one shared instance.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.eltador.billing.billingrepo.localdb.LocalBillingDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.math.abs

/**
 * The maps skuStates and productDetails hold one flow per SKU and gain entries lazily when an
 * unknown SKU is requested or returned. lastDetailsQuery starts at minus two hours, so the first
 * subscriber check in skuBecameSubscribed always passes its age test.
 */
class BillingDataSource(
    val db: LocalBillingDb,
    private val app: Application,
    private val defScope: CoroutineScope,
    private val knownIapSkus: List<String>,
    private val autoConsume: Set<String> = HashSet(),
    private val knownSubSkus: List<String> = emptyList(),
    private val options: BillingOptions = DefaultBillingOptions,
    private val skuStates: MutableMap<String, MutableStateFlow<SkuState?>> = HashMap(),
    private val productDetails: MutableMap<String, MutableStateFlow<ProductDetails?>> = HashMap(),
    private var lastDetailsQuery: Long = -7200000L
) : PurchasesUpdatedListener, BillingClientStateListener, StateSource {

    /**
     * The initial state counts zero failed attempts, so the first registerFailure call reports
     * attempt 1.
     */
    val connectionState = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected(0, -88))
    /**
     * Shared eagerly so the collector in the next init sees every change between connected and
     * disconnected.
     */
    val isConnected: StateFlow<Boolean> = connectionState
        .map { it is ConnectionState.Connected }
        .stateIn(defScope, SharingStarted.Eagerly, false)

    /**
     * Each time the connection comes up, purchases are re-queried unless a billing flow is still
     * open; collectLatest drops a pending reaction if the state changes again first.
     */
    init {
        defScope.launch {
            isConnected.collectLatest { connected ->
                if (connected) refreshIfIdle()
            }
        }
    }

    /**
     * The client reports purchase updates back to this object through onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build()

    /**
     * connect() runs here, so billingClient must be declared above this block or it would still be
     * null when startConnection is called.
     */
    init {
        SkuFlowMaps.addSkuStates(skuStates, knownIapSkus)
        SkuFlowMaps.addProductDetails(productDetails, defScope, knownIapSkus) { skuBecameSubscribed(it) }
        connect()
    }

    /**
     * Both DAOs come from the same database passed in as db.
     */
    private val purchaseDao: BillingDao = db.billingDao()
    private val stateDao: ExtraDao = db.stateDao()

    // Stored purchases; every emission also drops the expired ones.
    val purchaseRecords: StateFlow<List<PurchaseRecord>> = purchaseDao.observeAll()
        .onEach { deleteExpiredPurchases(it) }
        .stateIn(defScope, SharingStarted.Eagerly, emptyList())

    /** The stored licence key (table gld); null while none is stored. */
    val purchases: StateFlow<CharacterDetailProgress?> by lazy {
        db.entitlementsDao().observeLatestEntitlement().stateIn(defScope, SharingStarted.Eagerly, null)
    }

    /** A key made for this install by signatureValidation, before any stored key ([purchases]) shows it. */
    val purchaseUpdates = MutableStateFlow<CharacterDetailProgress?>(null)

    /**
     * Created only on first use of getSkuDetailsProvider.
     */
    private val validationClient by lazy { SkuDetailsProvider() }

    /** The purchase validation server's client. */
    fun getSkuDetailsProvider(): SkuDetailsProvider = validationClient

    /**
     * What the install referrer service (InstallReferrerServiceProxy's) gives for this install; here
     * the stand-in InstallReferrerService, which gives no referrer, so the call fails.
     */
    fun getInstallReferrer(): Int = InstallReferrerService.referrer(app)

    /**
     * Purchases whose consume call is still running; consumePurchase uses it to skip a second
     * concurrent consume of the same purchase.
     */
    private val purchaseConsumptionInProcess: MutableSet<Purchase> = HashSet()
    /**
     * The one-slot extra buffer lets emit return without waiting when no collector is ready for a
     * freshly acknowledged purchase.
     */
    private val newPurchaseFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)
    /**
     * No buffer, so emits suspend until collectors take them; consumePurchase emits from its own
     * coroutine for that reason.
     */
    private val purchaseConsumedFlow = MutableSharedFlow<List<String>>()
    val billingFlowInProcess = MutableStateFlow(false)
    val pendingSkus = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Only in-app products are queried; knownSubSkus takes no part in these queries.
     */
    private val queryPurchasesParams: QueryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
    private val reportClient: ReportClient = ReportClient.Builder().format(ReportFormat).build()

    // Times of recent signature checks, used to throttle them.
    private val requestTimes: ConcurrentLinkedDeque<Long> = ConcurrentLinkedDeque()

    private val storedState: Flow<PrcEntity?> = stateDao.observe()
    private var overrideFlow: MutableStateFlow<PrcEntity?> = MutableStateFlow(null)
    /**
     * A non-null override from stateOverride() always wins over the stored row; when the override
     * is null the database value shows through.
     */
    private val combinedState: StateFlow<PrcEntity?> =
        combine(storedState, stateOverride()) { stored, override -> override ?: stored }
            .stateIn(defScope, SharingStarted.Eagerly, stateOverride().value)

    /**
     * Acknowledges via the coroutine extension of the billing library and hands back its result;
     * callers treat response code 0 as success.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase): BillingResult {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        return billingClient.acknowledgePurchase(params)
    }

    /**
     * Marks the purchase as in progress before the suspending call so a concurrent call for the
     * same purchase returns at once.
     */
    private suspend fun consumePurchase(purchase: Purchase) {
        if (purchaseConsumptionInProcess.contains(purchase)) return

        purchaseConsumptionInProcess.add(purchase)

        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        val result = billingClient.consumePurchase(params)

        // Removed before the result is checked, so a failed consume leaves the purchase free to be
        // consumed again on the next refresh.
        purchaseConsumptionInProcess.remove(purchase)

        if (result.billingResult.responseCode != 0) return

        // Launched separately because purchaseConsumedFlow has no buffer and would otherwise hold
        // this method until a collector receives it.
        defScope.launch { purchaseConsumedFlow.emit(purchase.products) }

        for (sku in purchase.products) {
            markUnpurchased(sku)
        }
    }

    /**
     * Called on every emission of the purchase table; only rows judged expired are deleted, and a
     * refresh follows if any were.
     */
    private suspend fun deleteExpiredPurchases(records: List<PurchaseRecord>?) {
        if (records == null) return

        val expired = mutableListOf<PurchaseRecord>()

        for (record in records) {
            val isExpired = if (record != null) {
                val lastStamp = record.startTime
                val firstStamp = record.endTime
                // Elapsed realtime in whole minutes, the same unit the unscrambled stamps are
                // compared in below.
                val now = SystemClock.elapsedRealtime() / 1000 / 60
                // Stamps are stored scrambled; unscramble them to minutes
                val lastSeen = ((lastStamp % 4294967296L) shl 31) + ((lastStamp shr 32) shl 2)
                val created = ((firstStamp % 4294967296L) shl 31) + ((firstStamp shr 32) shl 2)
                // Rows created more than 10080 minutes ago get a fixed 20160-minute window; newer
                // rows get a random window between 1440 and 2879 minutes, drawn anew on each
                // check.
                val window = if (now - created > 10080L) {
                    20160L
                } else {
                    (Math.random() * 1440L).toLong() + 1440L
                }
                // Expired once the time since lastSeen reaches the window in either direction, for
                // example a 20160 window with now - lastSeen = 20160 gives 0, which is below 1.
                window - abs(now - lastSeen) < 1L
            } else {
                false
            }
            if (isExpired) expired.add(record)
        }

        if (expired.isNotEmpty()) {
            // Deletion and the follow-up refresh run on the default dispatcher, and the refresh is
            // started only while the client is ready.
            withContext(Dispatchers.Default) {
                deletePurchases(expired)

                if (billingClient.isReady) {
                    launch { refreshPurchases() }
                }
            }
        }
    }

    private suspend fun deletePurchases(records: List<PurchaseRecord>) {
        purchaseDao.delete(records)
    }

    /**
     * Maps a purchase state to the SKU's flow: 1 with acknowledgement stores the full purchase, 1
     * without it and 2 add the SKU to pendingSkus, 0 clears it, and other values leave the flow
     * untouched.
     */
    suspend fun updateSkuState(
        purchase: Purchase,
        flow: MutableStateFlow<SkuState?>,
        sku: String,
        data: String
    ) {
        when (purchase.purchaseState) {
            0 -> markUnpurchased(sku, flow)
            1 -> if (purchase.isAcknowledged) {
                purchAndAcknowledged(sku, purchase, data, flow)
            } else {
                markUnacknowledged(sku, flow)
            }
            2 -> markPending(sku, flow)
            else -> {
            }
        }
    }

    /**
     * Records a failed connection attempt and returns the attempt count.
     */
    fun registerFailure(errorCode: Int): Int {
        // A failure after being connected restarts the count at 1; otherwise the count grows, for
        // example Disconnected(2, x) becomes Disconnected(3, errorCode).
        val attempt = when (val state = connectionState.value) {
            is ConnectionState.Connected -> 1
            is ConnectionState.Disconnected -> state.attempts + 1
        }
        connectionState.value = ConnectionState.Disconnected(attempt, errorCode)
        return attempt
    }

    fun getNewPurchases(): SharedFlow<List<String>> = newPurchaseFlow.asSharedFlow()

    /**
     * An unknown SKU gets a new details flow and, if missing, a state flow too, so later purchase
     * updates for it have somewhere to go.
     */
    fun getProductDetails(sku: String): StateFlow<ProductDetails?> {
        var flow = productDetails[sku]
        if (flow == null) {
            flow = createProductDetailsFlow(sku)
            if (!skuStates.containsKey(sku)) {
                SkuFlowMaps.addSkuState(skuStates, sku)
            }
        }
        return flow
    }

    fun createProductDetailsFlow(sku: String): MutableStateFlow<ProductDetails?> {
        return SkuFlowMaps.addProductDetail(productDetails, defScope, sku) { skuBecameSubscribed(it) }
    }

    /**
     * Creates the details flow as well so a SKU never has a state flow without a matching details
     * flow.
     */
    fun createSkuStateFlow(sku: String): MutableStateFlow<SkuState?> {
        createProductDetailsFlow(sku)
        return SkuFlowMaps.addSkuState(skuStates, sku)
    }

    /**
     * A purchase counts as verified when isSignatureValid returns its token rather than null.
     */
    private suspend fun verifyPurchase(purchase: Purchase): Boolean {
        return withContext(Dispatchers.Default) { isSignatureValid(purchase) != null }
    }

    /**
     * Returns the purchase token when the signature matches the key, null otherwise; callers only
     * test for null.
     */
    private suspend fun isSignatureValid(purchase: Purchase): String? {
        // Slow down when too many checks happened within the last minute
        if (trackRequest(SystemClock.elapsedRealtime()).size > 10) {
            delay(200L)
        }

        // The key comes from KeyProvider and is checked against the purchase's original JSON and
        // signature.
        val key = KeyProvider.getInstance().getKey(2, 3)
        if (!SignatureCheck.verify(key, purchase.originalJson, purchase.signature)) {
            return null
        }

        return withContext(Dispatchers.Default) { purchase.purchaseToken }
    }

    /**
     * With known details the flow is launched directly, and billingFlowInProcess is set only if
     * the launch returns code 0. Without details, the method queries them and calls itself again
     * with attempts - 1, so the default of 2 allows at most two retries.
     */
    fun launchBillingFlow(act: Activity, sku: String, attempts: Int = 2, vararg upgradeSkus: String) {
        val details = productDetails[sku]?.value

        if (details != null) {
            val flowParams = BillingFlowParams.newBuilder()
            flowParams.setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()))

            defScope.launch {
                withContext(Dispatchers.Default) {
                    if (billingClient.launchBillingFlow(act, flowParams.build()).responseCode == 0) {
                        billingFlowInProcess.value = true
                    }
                }
            }
        } else {
            // Details are not known yet: query them first, then try again
            defScope.launch {
                // The requested SKU is added to the query when it is not among the known ones, so
                // its details can arrive.
                val skus = if (knownIapSkus.contains(sku)) knownIapSkus else knownIapSkus + sku
                if (skus.isEmpty()) return@launch

                val result = queryProductDetails(skus)
                val found = onSkuDetailsResponse(result.billingResult, result.productDetailsList)

                // The retry runs on the main dispatcher because launching the flow needs the
                // Activity.
                if (found && attempts > 0) {
                    withContext(Dispatchers.Main) {
                        launchBillingFlow(act, sku, attempts - 1, *upgradeSkus)
                    }
                }
            }
        }
    }

    override fun stateFlow(): StateFlow<PrcEntity?> = combinedState

    /**
     * On success the known product details are loaded before purchases are refreshed; any other
     * code counts as a failed attempt.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            connectionState.value = ConnectionState.Connected(1)
            defScope.launch {
                if (knownIapSkus.isNotEmpty()) {
                    val result = queryProductDetails(knownIapSkus)
                    onSkuDetailsResponse(result.billingResult, result.productDetailsList)
                }
                refreshPurchases()
            }
        } else {
            registerFailure(billingResult.responseCode)
        }
    }

    suspend fun report(message: String) {
        sendReport(reportClient, "<nederlandsewet108> " + message)
    }

    override suspend fun statusCode(): Int {
        return loadStatusCode(app)
    }

    /**
     * Emits each returned detail into its SKU's flow, creating the flow for ids seen for the first
     * time. Code 0 counts as success even with an empty list.
     */
    private suspend fun onSkuDetailsResponse(billingResult: BillingResult, detailsList: List<ProductDetails>?): Boolean {
        val responseCode = billingResult.responseCode
        var success = false

        if (responseCode == 0) {
            if (detailsList != null && detailsList.isNotEmpty()) {
                for (details in detailsList) {
                    val productId = details.productId
                    val flow = productDetails[productId] ?: createProductDetailsFlow(productId)
                    flow.emit(details)
                }
            }
            success = true
        }

        // A failed query resets the timestamp to minus two hours so the next subscriber check in
        // skuBecameSubscribed queries again.
        lastDetailsQuery = if (responseCode == 0) SystemClock.elapsedRealtime() else -7200000L
        return success
    }

    /**
     * Any update ends the open billing flow; on error, purchases are re-read from the service
     * instead of trusting the callback.
     */
    override fun onPurchasesUpdated(bilRes: BillingResult, purchases: List<Purchase>?) {
        defScope.launch {
            billingFlowInProcess.emit(false)

            if (bilRes.responseCode == 0) {
                if (purchases != null) {
                    processPurchases(purchases, pendingSkus.value)
                }
            } else {
                refreshPurchasesIfConnected()
            }
        }
    }

    /**
     * Runs on the default dispatcher. skusToCheck lists SKUs that should be reset to unpurchased
     * when no purchase in this batch mentions them.
     */
    private suspend fun processPurchases(purchases: List<Purchase>, skusToCheck: Collection<String>) {
        withContext(Dispatchers.Default) {
            val updatedSkus = HashSet<String>()

            for (purchase in purchases) {
                updatedSkus.addAll(purchase.products)

                if (!verifyPurchase(purchase)) {
                    setUnpurchasedState(purchase)
                    continue
                }

                val data = purchase.purchaseToken
                setSkuStateFromPurchase(purchase, data)

                // Only completed purchases (state 1) go on to consume or acknowledge; pending and
                // unspecified ones stop after their state update.
                if (purchase.purchaseState != 1) continue

                // A purchase containing any auto-consumed SKU is consumed rather than
                // acknowledged; already acknowledged purchases are left alone.
                if (purchase.products.any { autoConsume.contains(it) }) {
                    consumePurchase(purchase)
                } else if (!purchase.isAcknowledged) {
                    if (acknowledgePurchase(purchase).responseCode == 0) {
                        for (sku in purchase.products) {
                            purchAndAcknowledged(sku, purchase, data)
                        }
                        newPurchaseFlow.emit(purchase.products)
                    }
                }
            }

            // For example, if pendingSkus holds a and b but the batch only mentions a, b is marked
            // unpurchased and removed from pendingSkus.
            for (sku in skusToCheck) {
                if (!updatedSkus.contains(sku)) markUnpurchased(sku)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        registerFailure(-404)
    }

    /**
     * The default flow argument creates both flows for a SKU never seen before, so the emit below
     * always has a target.
     */
    private suspend fun purchAndAcknowledged(
        sku: String,
        purchase: Purchase,
        data: String,
        flow: MutableStateFlow<SkuState?> = skuStates[sku] ?: createSkuStateFlow(sku)
    ) {
        if (pendingSkus.value.contains(sku)) {
            pendingSkus.value = pendingSkus.value - sku
        }

        flow.emit(SkuState.PurchasedAndAcknowledged(purchase, data))

        // Only full_version products are persisted as PurchaseRecord rows.
        if (!sku.startsWith("full_version")) return

        // Age is clamped at zero so a purchase time ahead of the device clock cannot give a
        // negative age; the offset subtracts uptime minutes, for example age 120 and uptime 500
        // give -380.
        val age = (System.currentTimeMillis() - purchase.purchaseTime).coerceAtLeast(0L)
        val ageMinutes = age / 1000 / 60
        val offset = ageMinutes - SystemClock.elapsedRealtime() / 1000 / 60
        // Store the offset in the same scrambled form that deleteExpiredPurchases reads
        val record = PurchaseRecord(
            purchase,
            data,
            InstallTag.current(),
            (offset shr 31) + (((offset % 2147483648L) shr 2) shl 32)
        )

        storePurch(record)
    }

    /**
     * Returns the same flow combined into combinedState, so writing a value here changes
     * stateFlow() at once.
     */
    override fun stateOverride(): MutableStateFlow<PrcEntity?> {
        return overrideFlow
    }

    /**
     * Every SKU is requested as an in-app product.
     */
    private suspend fun queryProductDetails(skus: List<String>): ProductDetailsResult {
        val params = QueryProductDetailsParams.newBuilder().setProductList(skus.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType("inapp").build() })
        return billingClient.queryProductDetails(params.build())
    }

    suspend fun refreshPurchasesIfConnected() {
        if (billingClient.isReady) refreshPurchases()
    }

    /**
     * A failed query returns without touching any state; otherwise all known and pending SKUs are
     * checked, so SKUs missing from the result become unpurchased.
     */
    private suspend fun refreshPurchases() {
        withContext(Dispatchers.Default) {
            val result = billingClient.queryPurchasesAsync(queryPurchasesParams)

            if (result.billingResult.responseCode != 0) return@withContext

            // knownIapSkus is added so that owned products which vanished from the service are
            // reset.
            processPurchases(result.purchasesList, pendingSkus.value + knownIapSkus)

            withContext(Dispatchers.Main) {
                billingFlowInProcess.value = false
            }
        }
    }

    /**
     * Does nothing while the client is not ready; refreshPurchasesIfConnected checks readiness
     * again inside the coroutine.
     */
    fun requeryIfReady() {
        if (billingClient.isReady) {
            defScope.launch { refreshPurchasesIfConnected() }
        }
    }

    /**
     * Drops request times older than one minute, adds the new one and returns the rest.
     */
    @Synchronized
    fun trackRequest(timeMs: Long): Collection<Long> {
        // Times older than the cutoff are removed from the head, for example stored 0 and 30000
        // with timeMs 70000 give cutoff 10000, drop 0 and return [30000, 70000]. isSignatureValid
        // pauses once more than ten times remain.
        if (requestTimes.isNotEmpty()) {
            val cutoff = timeMs - 60000L
            while (true) {
                val head = requestTimes.firstOrNull()
                if (!(head != null && head < cutoff)) break
                requestTimes.pollFirst()
            }
        }

        requestTimes.add(timeMs)
        return requestTimes
    }

    /**
     * Skipped while a billing flow is open, since onPurchasesUpdated will process its result.
     */
    fun refreshIfIdle() {
        if (!billingFlowInProcess.value) requeryIfReady()
    }

    /**
     * The SKU stays in pendingSkus until purchAndAcknowledged or markUnpurchased removes it.
     */
    suspend fun markUnacknowledged(sku: String, flow: MutableStateFlow<SkuState?>) {
        if (!pendingSkus.value.contains(sku)) {
            pendingSkus.value = pendingSkus.value + sku
        }

        flow.emit(SkuState.PurchasedUnacknowledged)
    }

    suspend fun markPending(sku: String, flow: MutableStateFlow<SkuState?>) {
        if (!pendingSkus.value.contains(sku)) {
            pendingSkus.value = pendingSkus.value + sku
        }

        flow.emit(SkuState.Pending)
    }

    private suspend fun setSkuStateFromPurchase(purchase: Purchase, data: String) {
        for (sku in purchase.products) {
            val flow = skuStates[sku] ?: createSkuStateFlow(sku)
            updateSkuState(purchase, flow, sku, data)
        }
    }

    /**
     * When the SKU has no flow, only pendingSkus is updated and nothing is emitted.
     */
    suspend fun markUnpurchased(sku: String, flow: MutableStateFlow<SkuState?>? = skuStates[sku]) {
        if (pendingSkus.value.contains(sku)) {
            pendingSkus.value = pendingSkus.value - sku
        }

        flow?.emit(SkuState.Unpurchased)
    }

    /**
     * Used for purchases that fail signature checking; states 0 and 1 both become unpurchased, 2
     * stays pending, and SKUs without a flow are skipped.
     */
    private suspend fun setUnpurchasedState(purchase: Purchase) {
        for (sku in purchase.products) {
            val flow = skuStates[sku] ?: continue
            when (purchase.purchaseState) {
                0 -> markUnpurchased(sku, flow)
                1 -> markUnpurchased(sku, flow)
                2 -> markPending(sku, flow)
            }
        }
    }

    /**
     * Re-queries product details when a subscriber appears and the last query is older than two hours.
     */
    private suspend fun skuBecameSubscribed(subscribed: Boolean) {
        // Runs only for a true value and at most once per two hours; the timestamp is set before
        // querying so concurrent calls do not query again.
        if (!subscribed || SystemClock.elapsedRealtime() - lastDetailsQuery <= 7200000L) return

        lastDetailsQuery = SystemClock.elapsedRealtime()

        if (knownIapSkus.isEmpty()) return

        val result = queryProductDetails(knownIapSkus)
        onSkuDetailsResponse(result.billingResult, result.productDetailsList)
    }

    fun connect() {
        billingClient.startConnection(this)
    }

    /**
     * Inserted on the default dispatcher; the new row reaches purchaseRecords through the DAO's
     * observed flow.
     */
    suspend fun storePurch(record: PurchaseRecord) {
        withContext(Dispatchers.Default) {
            purchaseDao.insert(record)
        }
    }

    companion object {
        @Volatile
        private var instance: BillingDataSource? = null

        @JvmOverloads
        fun getInstance(
            app: Application,
            defScope: CoroutineScope,
            knownIapSkus: List<String>,
            locCache: LocalBillingDb = LocalBillingDb.getInstance(app, defScope),
            autoConsume: Set<String> = LinkedHashSet(),
            knownSubSkus: List<String> = emptyList()
        ): BillingDataSource {
            // Double-checked locking over the volatile field: later calls return the first
            // instance and ignore their own arguments.
            return instance ?: synchronized(this) {
                instance ?: BillingDataSource(locCache, app, defScope, knownIapSkus, autoConsume, knownSubSkus)
                    .also { instance = it }
            }
        }
    }
}
