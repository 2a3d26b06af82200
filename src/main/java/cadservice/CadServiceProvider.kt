package cadservice

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.garnovex.daldelin.arouter.ICadServiceProvider
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.daldelin_cad.activity.CadActivity
import com.garnovex.daldelin_cad.activity.CadFileHistoryActivity
import com.garnovex.daldelin_cad.activity.ElementInformationActivity
import com.garnovex.daldelin_cad.utils.CadOpenCheckUtil

/**
 * The CAD module's service (route /cad/CadServiceProvider).
 */
class CadServiceProvider : ICadServiceProvider {

    override fun init(context: Context?) {
    }

    override fun createIntent(context: Context): Intent = Intent(context, CadFileHistoryActivity::class.java)

    override fun createCadIntent(activity: Activity): Intent = Intent(activity, ElementInformationActivity::class.java)

    override fun openCadActivity(activity: Activity) {
        activity.startActivity(Intent(activity, CadActivity::class.java))
    }

    /**
     * The CAD panel of the survey screens and the CAD stake tool bar of the stakeout screens have no
     * class in the tree; their callers (BaseSurveyStakeActivity, LineStakeByPileActivity) catch the
     * refusal and leave the panel empty (README).
     */
    override fun createCadFragment(): Fragment =
        throw UnsupportedOperationException("the survey screens' CAD panel is not in the build")

    override fun createCadStakeToolFragment(): Fragment =
        throw UnsupportedOperationException("the CAD stake tool bar is not in the build")

    /** Runs the drawing's open checks: unloaded external references, and a tangent drawing read by a non-T3 kernel. */
    override fun onCadFileOpened(activity: Activity) {
        if (activity is SurveyBaseActivity) {
            CadOpenCheckUtil.checkOutRefs(activity)
            CadOpenCheckUtil.checkTangentTip(activity)
        }
    }
}
