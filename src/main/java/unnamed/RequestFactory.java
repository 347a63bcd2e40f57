/*
 * Decides how a coil image request is decoded and tracked. It builds error results, folds a bitmap
 * config, network cache policy, RGB565 permission and scale into Options, and picks a lifecycle
 * delegate for the request. The hardware-bitmap checks share one HardwareBitmapService built from
 * the logger: isHardwareAllowed uses its worker-thread test and isAllowed its main-thread,
 * size-based test. Online state comes from SystemCallbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import coil.request.BaseRequestDelegate;
import coil.request.RequestDelegate;
import coil.request.ViewTargetRequestDelegate;

public final class RequestFactory {
    public final ImageLoader imageLoader;
    public final SystemCallbacks systemCallbacks;
    public final HardwareBitmapService hardwareBitmapService;

    public RequestFactory(ImageLoader imageLoader, SystemCallbacks systemCallbacks, Logger logger) {
        this.imageLoader = imageLoader;
        this.systemCallbacks = systemCallbacks;
        this.hardwareBitmapService = HardwareBitmapServiceKt.HardwareBitmapService(logger);
    }

    public final boolean isHardwareAllowed(Options options) {
        // Non-hardware configs always pass. A hardware config passes only if the service allows it
        // on a worker thread.
        return !Bitmaps.isHardware(options.getConfig()) || this.hardwareBitmapService.allowHardwareWorkerThread();
    }

    public final ErrorResult createErrorResult(ImageRequest request, Throwable throwable) {
        Drawable drawable;
        // The fallback drawable is used only when the failure is a NullRequestDataException and
        // the request has a fallback. Any other failure, or a missing fallback, uses the error
        // drawable, which may itself be null.
        if (!(throwable instanceof NullRequestDataException) || (drawable = request.getFallback()) == null) {
            drawable = request.getError();
        }
        return new ErrorResult(drawable, request, throwable);
    }

    public final boolean isConfigAllowed(ImageRequest request, Bitmap.Config config) {
        // Software configs are always allowed. A hardware config is refused when the request
        // forbids hardware, or when the target's view is attached to a window that is not hardware
        // accelerated. Detached views and non-view targets pass.
        if (!Bitmaps.isHardware(config)) {
            return true;
        }
        if (!request.getAllowHardware()) {
            return false;
        }
        Target target = request.getTarget();
        if (target instanceof ViewTarget) {
            View view = ((ViewTarget) target).getView();
            if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
                return false;
            }
        }
        return true;
    }

    public final boolean isAllowed(ImageRequest request, Size size) {
        return isConfigAllowed(request, request.getBitmapConfig()) && this.hardwareBitmapService.allowHardwareMainThread(size);
    }

    public final boolean canApplyTransformations(ImageRequest request) {
        // Transformations are only applied to configs listed in Defaults.getAllowedConfigs, unless
        // the request has no transformations at all.
        return request.getTransformations().isEmpty() || ArraysKt.contains(Defaults.getAllowedConfigs(), request.getBitmapConfig());
    }

    public final Options createOptions(ImageRequest request, Size size) {
        boolean z;
        Bitmap.Config config;
        Scale scale;
        // If transformations cannot apply or hardware is not allowed, the requested config is
        // replaced by ARGB_8888. For example, a hardware config on a non-accelerated attached view
        // decodes as ARGB_8888.
        if (!canApplyTransformations(request) || !isAllowed(request, size)) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            config = request.getBitmapConfig();
        } else {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap.Config safeConfig = config;
        // While offline, network caching is forced to DISABLED whatever the request asks for.
        CachePolicy networkPolicy = this.systemCallbacks.isOnline() ? request.getNetworkCachePolicy() : CachePolicy.DISABLED;
        // RGB565 is permitted only when the request allows it, there are no transformations, and
        // the chosen config is not ALPHA_8.
        boolean allowRgb565 = request.getAllowRgb565() && request.getTransformations().isEmpty() && safeConfig != Bitmap.Config.ALPHA_8;
        // If either dimension is undefined, the scale becomes FIT and the request's own scale is
        // ignored.
        if (Intrinsics.areEqual(size.getWidth(), Dimension.Undefined.INSTANCE) || Intrinsics.areEqual(size.getHeight(), Dimension.Undefined.INSTANCE)) {
            scale = Scale.FIT;
        } else {
            scale = request.getScale();
        }
        return new Options(request.getContext(), safeConfig, request.getColorSpace(), size, scale, Requests.getAllowInexactSize(request), allowRgb565, request.getPremultipliedAlpha(), request.getDiskCacheKey(), request.getHeaders(), request.getTags(), request.getParameters(), request.getMemoryCachePolicy(), request.getDiskCachePolicy(), networkPolicy);
    }

    public final RequestDelegate createRequestDelegate(ImageRequest request, Job job) {
        Lifecycle lifecycle = request.getLifecycle();
        Target target = request.getTarget();
        // View targets get a ViewTargetRequestDelegate that also holds the loader, request and
        // view. Any other target gets a BaseRequestDelegate with only the lifecycle and job.
        RequestDelegate delegate = target instanceof ViewTarget ? new ViewTargetRequestDelegate(this.imageLoader, request, (ViewTarget) target, lifecycle, job) : new BaseRequestDelegate(lifecycle, job);
        return delegate;
    }
}
