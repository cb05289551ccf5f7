/*
 * Shows a purchase screen for a single product id: one image starts the billing purchase flow and
 * the other skips. The BillingProcessor is created in onCreate and released in onDestroy, and a
 * successful purchase stores true through InAppPrefs.addPrefDetails. Skip reads the static
 * InAppPrefs.go flag, which KotGetStarted sets to 1 before opening this screen, to choose between
 * going back and opening MainActivity.
 */
package com.teldavex.converter.currencyexchange

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.teldavex.converter.currencyexchange.Activities.MainActivity
import com.teldavex.converter.currencyexchange.AppUtils.InAppPrefs

class InAppBillingActivity : AppCompatActivity() {

    private var bp: BillingProcessor? = null
    private var readyToPurchase = false

    var pref: InAppPrefs? = null
        private set
    private val productID = "currency_converter_001"
    private val LICENSE_KEY = "YOUR_LICENSE_KEY"
    private var MERCHANT_ID: String? = null

    /**
     * Example: arriving from KotGetStarted's skip tap, go is 1, so it is reset to 0 and the
     * activity goes back. Arriving any other way with go at 0, MainActivity is opened. Either way,
     * finish() then closes this screen.
     */
    private fun onSkipClick(view: View?) {

        if (InAppPrefs.go == 1) {
            InAppPrefs.go = 0
            onBackPressed()
        } else
            startActivity(Intent(this, MainActivity::class.java))

        finish()
    }

    /**
     * Any exception from starting the purchase is printed and shown as a short toast instead of
     * escaping the tap handler.
     */
    private fun onPurchaseClick(view: View?) {
        try {
            bp!!.purchase(this, productID)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "Some Error occurred", Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateTextViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_app_billing)

        pref = InAppPrefs(this)

        // Check if in-app billing is supported
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            showToast("In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16")
        }

        bp = BillingProcessor(
            this,
            LICENSE_KEY,
            MERCHANT_ID,
            object : BillingProcessor.IBillingHandler {
                override fun onProductPurchased(productId: String, purchaseInfo: PurchaseInfo?) {
                    updateTextViews()
                    if (pref != null) {
                        pref!!.addPrefDetails(true)
                    }
                }

                override fun onBillingError(errorCode: Int, error: Throwable?) {}

                override fun onBillingInitialized() {
                    readyToPurchase = true
                    updateTextViews()
                }

                override fun onPurchaseHistoryRestored() {
                    for (sku in bp!!.listOwnedProducts())
                        Log.d("LOG_TAG", "Owned Managed Product: $sku")
                    for (sku in bp!!.listOwnedSubscriptions())
                        Log.d("LOG_TAG", "Owned Subscription: $sku")
                    updateTextViews()
                }
            })
        findViewById<ImageView>(R.id.purchaseNow).setOnClickListener { onPurchaseClick(it) }
        findViewById<ImageView>(R.id.skipNow).setOnClickListener { onSkipClick(it) }
    }

    override fun onDestroy() {
        // Releases the billing processor's connection before the base class teardown.
        if (bp != null) bp!!.release()
        super.onDestroy()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
