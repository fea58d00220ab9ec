package com.privetia.app.ui

import com.jsj.library.base.viewmodel.BaseViewModel

/** The main screen's view model of the lucky-movie draw; the screen holds it for its pages. */
class LuckyMovieViewModel : BaseViewModel()
