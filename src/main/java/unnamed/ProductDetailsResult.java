/*
 * Value holder pairing a BillingResult with a list of ProductDetails, with equals, hashCode and
 * toString built from both fields.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

public final class ProductDetailsResult {
    public final @RecentlyNonNull BillingResult billingResult;
    public final List productDetailsList;

    public ProductDetailsResult(@RecentlyNonNull BillingResult billingResult, @RecentlyNonNull List<ProductDetails> productDetailsList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    public final BillingResult getBillingResult() {
        return this.billingResult;
    }

    @RecentlyNonNull
    public final List<ProductDetails> getProductDetailsList() {
        return this.productDetailsList;
    }

    @Override
    public boolean equals(@RecentlyNonNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsResult)) {
            return false;
        }
        ProductDetailsResult productDetailsResult = (ProductDetailsResult) obj;
        // Equal only when both the billing result and the list compare equal through
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(getBillingResult(), productDetailsResult.getBillingResult())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productDetailsList, productDetailsResult.productDetailsList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int listHash;
        // Combined as 31 × billing hash + list hash, a null list counting as 0; e.g. hashes 2 and
        // 5 give 67.
        int hashCode = getBillingResult().hashCode() * 31;
        List list = this.productDetailsList;
        if (list == null) {
            listHash = 0;
        } else {
            listHash = list.hashCode();
        }
        return hashCode + listHash;
    }

    @Override
    public String toString() {
        // Renders as ProductDetailsResult(billingResult=..., productDetailsList=...).
        return "ProductDetailsResult(billingResult=" + getBillingResult() + ", productDetailsList=" + this.productDetailsList + ")";
    }
}
