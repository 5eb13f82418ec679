/*
 * Builds the home screen by inflating a layout and wiring five LinearLayout rows, so that tapping
 * each row launches its matching screen. All five listeners follow one pattern: they call that
 * activity's static start method with the fragment's host activity. The fragment keeps no fields
 * or state between calls, so each onCreateView looks the rows up and attaches the listeners
 * afresh.
 */
package com.zenrovik.usvisacoach.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.zenrovik.usvisacoach.R
import com.zenrovik.usvisacoach.activity.ApplyB1B2TouristVisaActivity
import com.zenrovik.usvisacoach.activity.HowUsVIsaCoachHelpActivity
import com.zenrovik.usvisacoach.activity.MasterPackageActivity
import com.zenrovik.usvisacoach.activity.MyUsVisaCoachMasterPackageActivity
import com.zenrovik.usvisacoach.activity.SuccessStoriesActivity

class HomeFragment2  : Fragment(){


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
       // attachToRoot is false because the fragment manager adds the returned view to the
       // container itself; attaching it here too would give it a parent twice.
       val view = inflater.inflate(R.layout.fragment_home_fragment3, container,false)
        // Declaring each lookup as a non-null LinearLayout makes a missing id fail here, while the
        // view is created, rather than later on a click.
        val ll_visa_coach_help : LinearLayout = view.findViewById(R.id.ll_visa_coach_help)
        val ll_apply_for_b1_b2_visa : LinearLayout = view.findViewById(R.id.ll_apply_for_b1_b2_visa)
        val ll_success_stories : LinearLayout = view.findViewById(R.id.ll_success_stories)
        val ll_master_package : LinearLayout = view.findViewById(R.id.ll_master_package)
        val ll_my_master_package : LinearLayout = view.findViewById(R.id.ll_my_master_package)

        ll_visa_coach_help.setOnClickListener {
                // The host activity is read when the click happens, not when the listener is set.
                HowUsVIsaCoachHelpActivity.start(activity)

        }

        ll_apply_for_b1_b2_visa.setOnClickListener {
            ApplyB1B2TouristVisaActivity.start(activity)

        }

        ll_success_stories.setOnClickListener {
            SuccessStoriesActivity.start(activity)

        }

        ll_master_package.setOnClickListener {
            MasterPackageActivity.start(activity)

        }

        ll_my_master_package.setOnClickListener {
            MyUsVisaCoachMasterPackageActivity.start(activity)

        }

        return view

    }

}
