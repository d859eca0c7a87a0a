package com.quaratra.teacherassistant.ui.activity.base

/**
 * Activity基类 of the full-picture screens; it sets the layout and calls initView as BaseActivity
 * does.
 */
abstract class BasebsActivity : BaseActivity()
