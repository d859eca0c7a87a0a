/*
 * Shows one character's detail screen. It loads the image at the "url" extra into the cover view
 * with Glide and puts the "description" extra into the text view, and the return button closes the
 * screen.
 */
package com.quaratra.teacherassistant.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.ui.activity.base.BasebsActivity

class ImageRepositoryXq :BasebsActivity(){
    private lateinit var imag_return   : ImageView
    private lateinit var imag_fm   : ImageView
    private lateinit var  text_zjsm  : TextView
    override fun getContentViewId(): Int = R.layout.imagerepositoryxq

    override fun initView(savedInstanceState: Bundle?) {
        imag_return = findViewById(R.id.imag_return)
        text_zjsm  = findViewById(R.id.text_zjsm)
        imag_fm  = findViewById(R.id.imag_fm)
        // Glide ties this load to the activity's lifecycle, so the load stops when the screen is
        // destroyed.
        Glide.with(this as Activity).load(intent.getStringExtra("url").toString()).into(imag_fm)
        text_zjsm.text=intent.getStringExtra("description").toString()
        //onClickListener注册监听
        imag_return.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imag_return ->finish()
        }
    }
}
