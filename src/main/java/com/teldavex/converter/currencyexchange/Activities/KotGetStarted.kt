/*
 * Shows a start screen that loads an interstitial ad and sends the user on to Boarding1, either
 * when the get-started button is tapped or by itself four seconds later. Before opening Boarding1
 * it shows the ad if one is loaded. Both routes use the same ad flow, and the leftByTap flag stops
 * the timed route once a tap has already navigated. On create, a billing processor is set up; if
 * the product is already owned, the purchase flag is saved and the skip image is hidden.
 */
package com.teldavex.converter.currencyexchange.Activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.teldavex.converter.currencyexchange.AppUtils.Ads.InterAds
import com.teldavex.converter.currencyexchange.AppUtils.InAppPrefs
import com.teldavex.converter.currencyexchange.AppUtils.SharePref
import com.teldavex.converter.currencyexchange.BoardingActivities.Boarding1
import com.teldavex.converter.currencyexchange.InAppBillingActivity
import com.teldavex.converter.currencyexchange.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class KotGetStarted : AppCompatActivity() {

    private var bp: BillingProcessor? = null
    private var MERCHANT_ID: String? = null
    private var readyToPurchase = false
    // Set once the user leaves by a tap, so the delayed start does not open the next screen again.
    private var leftByTap = false

    var pref: InAppPrefs? = null
        private set
    private val productID = "currency_converter_001"
    private val LICENSE_KEY = "YOUR_LICENSE_KEY"

    /**
     * Sets InAppPrefs.go to 1 so that InAppBillingActivity's skip handler returns here with
     * onBackPressed instead of opening MainActivity. That handler resets the flag to 0.
     */
    private fun onSkipNowClick(v: View?) {
        leftByTap = true
        InAppPrefs.go = 1
        startActivity(Intent(this, InAppBillingActivity::class.java))
    }

    /**
     * If an interstitial is loaded, shows it and waits for its callback to open Boarding1. With no
     * ad loaded, it requests one for later and opens Boarding1 at once. After the ad is dismissed,
     * the reference is cleared and a new ad is requested; after a failed show, it is only cleared,
     * with no new load.
     */
    private fun onGetStartedClick(v: View?) {
        leftByTap = true
        if (InterAds.mInterstitialAd != null) {
            InterAds.mInterstitialAd!!.show(this)
            InterAds.mInterstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        InterAds.mInterstitialAd = null
                        InterAds.loadAd(this@KotGetStarted)
                        startActivity(Intent(this@KotGetStarted, Boarding1::class.java))
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        InterAds.mInterstitialAd = null
                        startActivity(Intent(this@KotGetStarted, Boarding1::class.java))
                    }
                }
        } else {
            InterAds.loadAd(this)
            startActivity(Intent(this@KotGetStarted, Boarding1::class.java))
        }
    }

    /**
     * Runs from the timer posted in onCreate. leftByTap is only ever set to true, so an earlier
     * tap on either button makes this a no-op for the life of the activity. Otherwise it hides the
     * progress bar and runs the same ad-then-Boarding1 flow as onGetStartedClick.
     */
    private fun onDelayedStart() {
        if (leftByTap) return
        findViewById<ProgressBar>(R.id.progress).visibility = View.INVISIBLE
        if (InterAds.mInterstitialAd != null) {
            InterAds.mInterstitialAd!!.show(this)
            InterAds.mInterstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        InterAds.mInterstitialAd = null
                        InterAds.loadAd(this@KotGetStarted)
                        startActivity(Intent(this@KotGetStarted, Boarding1::class.java))
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        InterAds.mInterstitialAd = null
                        startActivity(Intent(this@KotGetStarted, Boarding1::class.java))
                    }
                }
        } else {
            InterAds.loadAd(this)
            startActivity(Intent(this@KotGetStarted, Boarding1::class.java))
        }
    }

    companion object {
        // Static entry points for ClickDelegate kinds 0 and 1.
        @JvmStatic
        fun onSkipAdClick(activity: KotGetStarted, view: View?) = activity.onSkipNowClick(view)

        @JvmStatic
        fun onGetStartedClick(activity: KotGetStarted, view: View?) = activity.onGetStartedClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kot_get_started)

        pref = InAppPrefs(this)
        SharePref(this)
        // Starts loading the interstitial early so it may be ready when the timer or a tap fires.
        InterAds.loadAd(this)
        // Handler() binds to this thread's looper, so onDelayedStart runs on the main thread 4000
        // ms (4 s) later.
        Handler().postDelayed({ onDelayedStart() }, 4000)
        findViewById<AppCompatButton>(R.id.getStarted).setOnClickListener { onGetStartedClick(it) }
        bp = BillingProcessor(
            this,
            LICENSE_KEY,
            MERCHANT_ID,
            object : BillingProcessor.IBillingHandler {
                override fun onProductPurchased(productId: String, purchaseInfo: PurchaseInfo?) {
                    if (pref != null) {
                        pref!!.addPrefDetails(true)
                    }
                }

                override fun onBillingError(errorCode: Int, error: Throwable?) {
                }

                override fun onBillingInitialized() {
                    readyToPurchase = true
                }

                override fun onPurchaseHistoryRestored() {
                    // Only logs the ids of owned products and subscriptions; it does not update
                    // pref.
                    for (sku in bp!!.listOwnedProducts())
                        Log.d("LOG_TAG", "Owned Managed Product: $sku")
                    for (sku in bp!!.listOwnedSubscriptions())
                        Log.d("LOG_TAG", "Owned Subscription: $sku")
                }
            })
        val skipView = findViewById<View>(R.id.skipNow) as ImageView
        // When the product is already owned, the purchase flag is stored and the skip image
        // hidden, so the user cannot open the billing screen from here.
        if (bp!!.isPurchased(productID)) {
            if (pref != null) {
                pref!!.addPrefDetails(true)
            }
            skipView.visibility = View.INVISIBLE
        }
        skipView.setOnClickListener { onSkipNowClick(it) }
    }
}
