/*
 * Sets up the application at startup. It installs WriteEngineConfig, starts MobileAds
 * initialisation, and builds the billing data source and purchase repository that are shared
 * through its getters. When ads finish initialising, onAdsInitialized logs each adapter that is
 * not ready, except plain timeouts, and then publishes the status in initializationStatus. As
 * Coil's ImageLoaderFactory it also supplies the image loader with CustomDecoder registered.
 * purchaseRepository is assigned only in onCreate.
 */
package net.lorbetix.write;

import android.app.Application;
import android.content.Context;

import com.eltador.billing.billingrepo.localdb.LocalBillingDb;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Map;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.ImageLoaderFactory;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.BillingDataSource;
import unnamed.CustomDecoder;
import unnamed.EventLogger;
import unnamed.Intrinsics;
import unnamed.LogDestination;
import unnamed.PurchaseRepository;
import unnamed.WriteEngineConfig;

public final class MyMultiDexApplication extends Application implements ImageLoaderFactory {
    public PurchaseRepository purchaseRepository;
    /**
     * Holds null until MobileAds reports back, so collectors can read null as meaning that
     * initialisation has not finished.
     */
    public final MutableStateFlow<InitializationStatus> initializationStatus = StateFlowKt.MutableStateFlow(null);
    public BillingDataSource billingClient;

    public static final void onAdsInitialized(MyMultiDexApplication this$0, InitializationStatus status) {
        Intrinsics.g(this$0, "this$0");
        Intrinsics.g(status, "status");
        // For example, an adapter in state NOT_READY with description "Failed" and latency 2500 ms
        // logs "key (Failed) was not ready (NOT_READY) after 2.5s". An adapter whose description
        // is exactly "Timeout." is skipped.
        for (Map.Entry entry : status.getAdapterStatusMap().entrySet()) {
            Object value = entry.getValue();
            Intrinsics.f(value, "it.value");
            AdapterStatus adapterStatus = (AdapterStatus) value;
            AdapterStatus.State initializationState = adapterStatus.getInitializationState();
            Intrinsics.f(initializationState, "value.initializationState");
            if (initializationState != AdapterStatus.State.READY) {
                String description = adapterStatus.getDescription();
                Intrinsics.f(description, "value.description");
                if (!Intrinsics.c(description, "Timeout.")) {
                    this$0.logAdsWarning(((String) entry.getKey()) + " (" + description + ") was not ready (" + initializationState + ") after " + (((float) adapterStatus.getLatency()) / 1000.0f) + "s");
                }
            }
        }
        // The status is published only after every adapter has been checked.
        this$0.initializationStatus.setValue(status);
    }

    @Override
    public ImageLoader newImageLoader() {
        Context applicationContext = getApplicationContext();
        Intrinsics.f(applicationContext, "applicationContext");
        ImageLoader.Builder builder = new ImageLoader.Builder(applicationContext);
        ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
        // CustomDecoder.Factory is added to the component registry, so Coil offers it the images
        // this loader decodes.
        registryBuilder.add(new CustomDecoder.Factory());
        return builder.components(registryBuilder.build()).build();
    }

    public final MutableStateFlow<InitializationStatus> getInitializationStatus() {
        return this.initializationStatus;
    }

    public final PurchaseRepository getPurchaseRepository() {
        PurchaseRepository repository = this.purchaseRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.t("purchaseRepository");
        return null;
    }

    public final CoroutineScope getAppScope() {
        // Each call builds a fresh scope with its own new Job on the IO dispatcher, and nothing
        // here keeps or cancels those scopes.
        return CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));
    }

    public final void logAdsWarning(String description) {
        // Every warning is prefixed with the same fixed tag and sent to the default log
        // destination.
        EventLogger.log(getAppScope(), LogDestination.Companion.getDefault(), "<nederlandsewet108/ãd> " + description);
    }

    public final void setBillingClient(BillingDataSource billingDataSource) {
        Intrinsics.g(billingDataSource, "<set-?>");
        this.billingClient = billingDataSource;
    }

    public final void setPurchaseRepository(PurchaseRepository repository) {
        Intrinsics.g(repository, "<set-?>");
        this.purchaseRepository = repository;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // WriteEngineConfig is installed before ads and billing start.
        WriteEngineConfig.install(this);
        // The callback arrives later, and the lambda routes it to the static handler with this
        // application.
        MobileAds.initialize(this, status -> onAdsInitialized(this, status));
        GlobalScope scope = GlobalScope.INSTANCE;
        // The billing source knows the three product ids "gas", "full_version" and
        // "full_version_5", and it shares GlobalScope with its local database. The billing source
        // is created before the repository because the repository wraps it.
        BillingDataSource billingDataSource = BillingDataSource.Companion.getInstance(this, scope, CollectionsKt.listOf(new String[]{"gas", "full_version", "full_version_5"}), LocalBillingDb.Companion.getInstance(this, scope));
        setBillingClient(billingDataSource);
        setPurchaseRepository(new PurchaseRepository(billingDataSource, scope));
    }
}
