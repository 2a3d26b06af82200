package com.renvalor.daldelin_general.tools.geometriccalation

import android.view.View
import android.widget.Button
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.renvalor.daldelin_general.R

abstract class BaseCalculationActivity : BaseActivity() {


    override fun onSetContentView(view: View) {
        // Either view may be absent from a subclass layout; the ?. call then skips wiring it.
        findViewById<Button>(R.id.calculateButton)?.setOnClickListener { calculate() }
        findViewById<Button>(R.id.saveButton)?.setOnClickListener { save() }
        val bottomLayout = findViewById<BottomLinearlayout>(R.id.bottomLinearlayout)
        // The bottom bar routes to the same calculate and save as the standalone buttons. Its
        // sixth button closes the screen.
        bottomLayout?.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {

            override fun onFirstButton(v: View) {
                calculate()
            }

            override fun onSecondButton(v: View) {
                save()
            }

            override fun onSixthButton(v: View) {
                finish()
            }
        })
    }

    // Overridden by subclasses that support calculation; the Java screens take it as onConfirm
    // or onCalculate
    open fun calculate() {
        onConfirm()
        onCalculate()
    }

    // Overridden by subclasses that support saving; the Java screens take it as onSaveResult
    open fun save() {
        onSaveResult()
    }

    open fun onConfirm() {
    }

    open fun onCalculate() {
    }

    open fun onSaveResult() {
    }
}
