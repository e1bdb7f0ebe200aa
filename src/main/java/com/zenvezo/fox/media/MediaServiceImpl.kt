/*
 * Shared facade over media setup: init passes the Application to MediaInitHelper, whose started
 * state isDPInited reports, and each fragment request builds a new DramaTabFragment.
 */
package com.zenvezo.fox.media

import android.app.Application

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

import com.zenvezo.fox.helper.MediaInitHelper

import com.zenvezo.fox.view.DramaTabFragment

@Keep
class MediaServiceImpl {

    companion object {
        /**
         * Java callers read this as the static field MediaServiceImpl.instance.
         */
        @JvmField
        val instance = MediaServiceImpl()
    }

    fun init(application: Application){
        MediaInitHelper.init(application)
    }

    fun isDPInited(): Boolean {
        return MediaInitHelper.isDPStarted()
    }

    fun getDrawFragment(): Fragment {
        return DramaTabFragment()
    }

    fun hasDpSDK(): Boolean {
        return true;
    }
}
