/*
 * Shows the splash screen while four server requests (tourist visa info, coach help, success
 * stories and master packages) fill the local database, then opens MainActivity. onCreate
 * registers this activity as the listener for each request before sending them. Each callback
 * stores its data when the response reports status 1 with data, then sets its own flag and calls
 * gotoHome. The four flags are the shared state: home opens only after all of them are set, while
 * an error or a missing network opens it at once with whatever is already stored.
 */
package com.zenrovik.usvisacoach.activity

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenrovik.usvisacoach.R
import com.zenrovik.usvisacoach.model.MasterPackage
import com.zenrovik.usvisacoach.model.ServerResponse
import com.zenrovik.usvisacoach.model.SuccessStories
import com.zenrovik.usvisacoach.model.TouristVisaHeaderFooter
import com.zenrovik.usvisacoach.model.TouristVisaInfo
import com.zenrovik.usvisacoach.model.UsVisaCoachHelp
import com.zenrovik.usvisacoach.network.UVPresentator
import com.zenrovik.usvisacoach.utils.AppController
import com.zenrovik.usvisacoach.utils.UVConstant

class SplashActivity : AppCompatActivity(), UVPresentator.UVGetTouristVisaInfoListener,
    UVPresentator.UVGetUsVisaCoachHelpListener, UVPresentator.UVGetSuccessStoriesListener,
    UVPresentator.UVgetMasterPackageListener {

    /**
     * One flag per request, set when its response arrives whether or not it carried data; getError
     * sets none of them, so a failed request keeps gotoHome from ever passing its check.
     */
    var RESP_TOURIEST_VISA = false
    var RESP_VISA_COACH_HELP = false
    var RESP_SUCCESS_STORY = false
    var RESP_MASTER_PACK = false


    internal lateinit var uvConstant: UVConstant
    lateinit var uvPresentator: UVPresentator

    override fun getMasterPackageResponse(response: ServerResponse<MasterPackage>?) {
        // Only a status of 1 with non-null data is written to the database; any other answer still
        // counts as received below, so startup is not held up.
        if (response!!.status == 1 && response.data != null) {
            val db = AppController.getInstance().getDB(this@SplashActivity)
            db!!.masterPackageDao().insertAll(response.data)
        }
        RESP_MASTER_PACK = true
        gotoHome()
    }

    override fun getSuccessStories(response: ServerResponse<SuccessStories>?) {
        if (response!!.status == 1 && response.data != null) {
            val db = AppController.getInstance().getDB(this@SplashActivity)
            db!!.successStoriesDao().insertAll(response.data)
        }
        RESP_SUCCESS_STORY = true
        gotoHome()
    }

    override fun getUsVisaCoachHelp(response: ServerResponse<UsVisaCoachHelp>?) {
        if (response!!.status == 1 && response.data != null) {
            val db = AppController.getInstance().getDB(this@SplashActivity)
            db!!.usVisaCoachHelpDao().insertAll(response.data)
        }
        RESP_VISA_COACH_HELP = true
        gotoHome()
    }

    override fun getTouristVisaInfo(response: ServerResponse<TouristVisaInfo>?) {
        if (response!!.status == 1 && response.data != null) {
            // The response's info and footer text go into a single header row with id 1, which is
            // stored next to the visa info list.
            val touristVisaHeaderFooters = ArrayList<TouristVisaHeaderFooter>()
            touristVisaHeaderFooters.add(TouristVisaHeaderFooter(1, response.info, response.footer))

            val db = AppController.getInstance().getDB(this@SplashActivity)

            db!!.touristVisaHeaderDao().insertAll(touristVisaHeaderFooters)
            db.touristVisaInfoDao().insertAll(response.data)
        }
        RESP_TOURIEST_VISA = true
        gotoHome()
    }

    // Opens the home screen once all four startup requests have answered
    private fun gotoHome() {
        if (RESP_TOURIEST_VISA && RESP_VISA_COACH_HELP && RESP_SUCCESS_STORY && RESP_MASTER_PACK) {
            // Clearing the flags means any later callback sets only its own flag, so the check
            // above fails and home is not opened a second time.
            RESP_TOURIEST_VISA = false
            RESP_VISA_COACH_HELP = false
            RESP_SUCCESS_STORY = false
            RESP_MASTER_PACK = false
            MainActivity.start(applicationContext)
            finish()
        }
    }

    /**
     * A failed request skips waiting for the others and opens home with whatever data is already
     * stored. Only the first failure opens it, as the other requests may fail too.
     */
    override fun getError(errorResponse: String?) {
        Log.e("Error", errorResponse)
        if (isFinishing) return
        MainActivity.start(applicationContext)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        uvConstant = UVConstant()

        uvPresentator = UVPresentator(this@SplashActivity)
        // Listeners are registered before the requests are sent, so each response has a receiver.
        uvPresentator.setTouristVisaInfoListener(this)
        uvPresentator.setUsVisaCoachListener(this)
        uvPresentator.setSuccessStoriesListener(this)
        uvPresentator.setSMasterPackageListener(this);

        if (uvConstant.isNetworkAvailable(this@SplashActivity)) {
            uvPresentator.getTouristVisaInfo()
            uvPresentator.getUsVisaCoachHelp()
            uvPresentator.getSuccessStories()
            uvPresentator.getMasterPackage()
        } else {
            // Without a network no request is made; the user is told, and home opens with the data
            // stored on earlier runs.
            Toast.makeText(
                this@SplashActivity,
                "No internet connection. Please try after some time.", Toast.LENGTH_LONG
            ).show()
            MainActivity.start(applicationContext)
            finish()
        }

    }

}
