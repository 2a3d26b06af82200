/*
 * Binds an instrument status bar layout to an InstViewModel, showing a face icon, an EDM icon, an
 * ATR icon and a survey-mode label, each derived from the view model's observable fields. Each of
 * the five observed fields, the view model itself and a full refresh owns one bit in mDirtyFlags.
 * onFieldChange, setViewModel and invalidateAll set those bits and request a rebind.
 * executeBindings later takes the bits and reads only the dirty fields, recording each enum test
 * as a pair of branch bits in a local copy. It then picks drawables and text from those branch
 * bits and pushes them only to views whose inputs were dirty.
 */
package com.garnovex.bradelio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.bradeLio.utils.BradeLioBindingTool;
import com.garnovex.daldelin.bradeLio.view.MinSizeSimpleTextView;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

/**
 * Extends the layout's base binding, which holds the view fields and the viewModel field; this
 * class adds the status label and all the dirty tracking.
 */
public class InstrumentStatusBinding extends LayoutTitleTsBinding {

    /**
     * The layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each id-bearing view its slot in the bindings array that the private constructor
        // unpacks; slots 0 to 4 are filled from the layout's binding tags instead, so the id slots
        // start at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.ll_bar_one, 6);
        sViewsWithIds.put(R.id.tv_ha_title, 7);
        sViewsWithIds.put(R.id.tv_ha, 8);
        sViewsWithIds.put(R.id.tv_va_title, 9);
        sViewsWithIds.put(R.id.tv_va, 10);
        sViewsWithIds.put(R.id.lyDistance, 11);
        sViewsWithIds.put(R.id.tv_sd_title, 12);
        sViewsWithIds.put(R.id.tv_sd, 13);
        sViewsWithIds.put(R.id.tv_sd_unit, 14);
        sViewsWithIds.put(R.id.tv_hd_title, 15);
        sViewsWithIds.put(R.id.tv_hd, 16);
        sViewsWithIds.put(R.id.tv_hd_unit, 17);
        sViewsWithIds.put(R.id.lyAtr, 18);
        sViewsWithIds.put(R.id.imgLock, 19);
        sViewsWithIds.put(R.id.llCombine, 20);
        sViewsWithIds.put(R.id.iv_nav_ts, 21);
    }

    @NonNull
    private final MinSizeSimpleTextView statusText;
    /**
     * Pending work bits: 0x1 face field, 0x2 EDM field, 0x4 ATR field, 0x8 survey-mode field, 0x10
     * numeric field, 0x20 view model replaced, 0x40 full refresh. Higher bits exist only in
     * executeBindings' local copy. Starts with every bit set, but the constructor's invalidateAll
     * replaces that with 0x40. Read and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public InstrumentStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The 22 matches the slot count, 0 to 21, so every index used by the private constructor
        // is filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private InstrumentStatusBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 5 is passed to the base binding and matches the five local field ids, 0 to 4, used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root[0], 5, (ImageView) bindings[5], (ImageView) bindings[1],
                (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[19],
                (ImageView) bindings[21], (LinearLayout) bindings[0], (LinearLayout) bindings[6],
                (LinearLayout) bindings[20], (LinearLayout) bindings[18], (LinearLayout) bindings[11],
                (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[16],
                (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[13],
                (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[10],
                (TextView) bindings[9]);
        // Clears the binding tags left on the bound views by mapBindings.
        this.imgAtr.setTag((Object) null);
        this.imgBubble.setTag((Object) null);
        this.imgEdm.setTag((Object) null);
        this.layoutTS.setTag((Object) null);
        // The status label comes from tag slot 3 and is the only view kept in a field of this
        // class.
        this.statusText = (MinSizeSimpleTextView) bindings[3];
        this.statusText.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first full bind once the root views are tied to this binding.
        this.invalidateAll();
    }

    /**
     * Only a whole-field change (BR._all) is handled. It sets 0x2, which reaches the EDM icon and,
     * through the 0x66 mask, also the ATR icon. Any other field id returns false and marks
     * nothing.
     */
    private boolean onChangeViewModelCurrentEdm(
            ObservableField<InstViewModel.edmType> ViewModelCurrentEDM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentAtr(
            ObservableField<InstViewModel.robotType> ViewModelCurrentAtr, int fieldId) {
        // Marks 0x4, which is covered only by the ATR icon's 0x66 mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentSurveyMode(
            ObservableField<InstViewModel.surveyType> surveyType, int fieldId) {
        // Marks 0x8, covered only by the label's 0x78 mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelN(ObservableField<Integer> ViewModelN, int fieldId) {
        // Marks 0x10, which is part of the label's 0x78 mask because the label can show this
        // number.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSwitchF(
            ObservableField<InstViewModel.switchFace> ViewModelSwitchF, int fieldId) {
        // Marks 0x1, which is part of the face icon's 0x61 mask only.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step. A change arriving while the
        // views are updated then sets fresh bits and is bound on a later pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // May be null; every read below then falls back to null, so each enum test is false. That
        // gives the F2 face icon, the reflect EDM icon, the manual-sighting ATR icon and a null
        // label.
        InstViewModel viewModel = this.viewModel;
        boolean viewModelSwitchFF1;
        ObservableField<InstViewModel.edmType> viewModelCurrentEDM;
        boolean viewModelCurrentEDMPrism;
        ObservableField<InstViewModel.robotType> viewModelCurrentAtr;
        boolean viewModelCurrentAtrAtrLock;
        ObservableField<InstViewModel.surveyType> viewModelSurveyMode;
        InstViewModel.surveyType viewModelSurveyModeGet;
        boolean viewModelSurveyModeC;
        InstViewModel.robotType viewModelCurrentAtrGet;
        InstViewModel.edmType viewModelCurrentEDMGet;

        // First pass: read the observed fields and mark which icon branches are taken
        if ((dirtyFlags & (0x7fL)) != 0) {
            // 0x61 is the face bit plus view-model and full-refresh bits. F1 records 0x1000, and
            // any other value, null included, records 0x800.
            if ((dirtyFlags & (0x61L)) != 0) {
                ObservableField<InstViewModel.switchFace> viewModelSwitchF =
                        viewModel != null ? viewModel.faceState : null;
                // Registers the field under local id 0, so its changes come back to onFieldChange
                // as case 0.
                updateRegistration(0, viewModelSwitchF);

                InstViewModel.switchFace viewModelSwitchFGet =
                        viewModelSwitchF != null ? viewModelSwitchF.get() : null;
                viewModelSwitchFF1 = viewModelSwitchFGet == InstViewModel.switchFace.F1;
                if ((dirtyFlags & (0x61L)) != 0) {
                    if (viewModelSwitchFF1) {
                        dirtyFlags |= (0x1000L);
                    } else {
                        dirtyFlags |= (0x800L);
                    }
                }
            } else {
                viewModelSwitchFF1 = false;
            }
            // 0x62 covers the EDM field. Prism records 0x4000; anything else records 0x2000 and is
            // tested again in the second pass.
            if ((dirtyFlags & (0x62L)) != 0) {
                viewModelCurrentEDM = viewModel != null ? viewModel.edmTypeState : null;
                updateRegistration(1, viewModelCurrentEDM);

                viewModelCurrentEDMGet = viewModelCurrentEDM != null ? viewModelCurrentEDM.get() : null;
                viewModelCurrentEDMPrism = viewModelCurrentEDMGet == InstViewModel.edmType.prism;
                if ((dirtyFlags & (0x62L)) != 0) {
                    if (viewModelCurrentEDMPrism) {
                        dirtyFlags |= (0x4000L);
                    } else {
                        dirtyFlags |= (0x2000L);
                    }
                }
            } else {
                viewModelCurrentEDMGet = null;
                viewModelCurrentEDMPrism = false;
                viewModelCurrentEDM = null;
            }
            // 0x66 also includes the EDM bit because the ATR close case picks its icon from the
            // EDM value. atr_lock records 0x1000000, anything else 0x800000.
            if ((dirtyFlags & (0x66L)) != 0) {
                viewModelCurrentAtr = viewModel != null ? viewModel.robotTypeState : null;
                updateRegistration(2, viewModelCurrentAtr);

                viewModelCurrentAtrGet = viewModelCurrentAtr != null ? viewModelCurrentAtr.get() : null;
                viewModelCurrentAtrAtrLock = viewModelCurrentAtrGet == InstViewModel.robotType.atr_lock;
                if ((dirtyFlags & (0x66L)) != 0) {
                    if (viewModelCurrentAtrAtrLock) {
                        dirtyFlags |= (0x1000000L);
                    } else {
                        dirtyFlags |= (0x800000L);
                    }
                }
            } else {
                viewModelCurrentAtrGet = null;
                viewModelCurrentAtrAtrLock = false;
                viewModelCurrentAtr = null;
            }
            // 0x78 includes the numeric bit because the label may show that number. Mode c records
            // 0x400, anything else 0x200.
            if ((dirtyFlags & (0x78L)) != 0) {
                viewModelSurveyMode = viewModel != null ? viewModel.surveyTypeState : null;
                updateRegistration(3, viewModelSurveyMode);

                viewModelSurveyModeGet = viewModelSurveyMode != null ? viewModelSurveyMode.get() : null;
                viewModelSurveyModeC = viewModelSurveyModeGet == InstViewModel.surveyType.c;
                if ((dirtyFlags & (0x78L)) != 0) {
                    if (viewModelSurveyModeC) {
                        dirtyFlags |= (0x400L);
                    } else {
                        dirtyFlags |= (0x200L);
                    }
                }
            } else {
                viewModelSurveyModeC = false;
                viewModelSurveyMode = null;
                viewModelSurveyModeGet = null;
            }
        } else {
            // Nothing observed is dirty, so every result falls back to false or null.
            viewModelSurveyModeC = false;
            viewModelCurrentAtrGet = null;
            viewModelCurrentAtrAtrLock = false;
            viewModelCurrentEDMGet = null;
            viewModelCurrentEDMPrism = false;
            viewModelSurveyMode = null;
            viewModelSurveyModeGet = null;
            viewModelCurrentAtr = null;
            viewModelSwitchFF1 = false;
            viewModelCurrentEDM = null;
        }

        // These icons are fixed as soon as the first-pass branch bits are known; a zero here is
        // replaced further down.
        int iconAtrOnTrackOn = ((dirtyFlags & (0x1000000L)) != 0)
                ? com.garnovex.daldelin.R.drawable.icon_nav_atr_on_track_on : 0;
        int iconEdmModePrism = ((dirtyFlags & (0x4000L)) != 0)
                ? com.garnovex.daldelin.R.drawable.icon_nav_edm_mode_prism : 0;
        int iconF2 = ((dirtyFlags & (0x800L)) != 0) ? com.garnovex.daldelin.R.drawable.icon_nav_f2 : 0;
        int iconF1 = ((dirtyFlags & (0x1000L)) != 0) ? com.garnovex.daldelin.R.drawable.icon_nav_f1 : 0;

        boolean viewModelCurrentEDMNo;
        boolean viewModelCurrentAtrLock;
        boolean viewModelSurveyModeS;
        // 0x802200 is the union of the three "not matched" bits, so this second pass runs only
        // where a first test failed.
        if ((dirtyFlags & (0x802200L)) != 0) {
            // EDM is not prism: no records 0x10000, and any other value records 0x8000.
            if ((dirtyFlags & (0x2000L)) != 0) {
                if (viewModel != null) {
                    viewModelCurrentEDM = viewModel.edmTypeState;
                }
                updateRegistration(1, viewModelCurrentEDM);

                if (viewModelCurrentEDM != null) {
                    viewModelCurrentEDMGet = viewModelCurrentEDM.get();
                }
                viewModelCurrentEDMNo = viewModelCurrentEDMGet == InstViewModel.edmType.no;
                if ((dirtyFlags & (0x2000L)) != 0) {
                    if (viewModelCurrentEDMNo) {
                        dirtyFlags |= (0x10000L);
                    } else {
                        dirtyFlags |= (0x8000L);
                    }
                }
                // 0x40000 is only set further down, once the ATR close case is known. The block
                // just before the EDM icon choice repeats this step at that point.
                if ((dirtyFlags & (0x40000L)) != 0) {
                    if (viewModelCurrentEDMNo) {
                        dirtyFlags |= (0x400000L);
                    } else {
                        dirtyFlags |= (0x200000L);
                    }
                }
            } else {
                viewModelCurrentEDMNo = false;
            }
            // ATR is not atr_lock: lock records 0x100, and any other value records 0x80.
            if ((dirtyFlags & (0x800000L)) != 0) {
                if (viewModel != null) {
                    viewModelCurrentAtr = viewModel.robotTypeState;
                }
                updateRegistration(2, viewModelCurrentAtr);

                if (viewModelCurrentAtr != null) {
                    viewModelCurrentAtrGet = viewModelCurrentAtr.get();
                }
                viewModelCurrentAtrLock = viewModelCurrentAtrGet == InstViewModel.robotType.lock;
                if ((dirtyFlags & (0x800000L)) != 0) {
                    if (viewModelCurrentAtrLock) {
                        dirtyFlags |= (0x100L);
                    } else {
                        dirtyFlags |= (0x80L);
                    }
                }
            } else {
                viewModelCurrentAtrLock = false;
            }
            // Mode is not c: s records 0x4000000, and any other value records 0x2000000.
            if ((dirtyFlags & (0x200L)) != 0) {
                if (viewModel != null) {
                    viewModelSurveyMode = viewModel.surveyTypeState;
                }
                updateRegistration(3, viewModelSurveyMode);

                if (viewModelSurveyMode != null) {
                    viewModelSurveyModeGet = viewModelSurveyMode.get();
                }
                viewModelSurveyModeS = viewModelSurveyModeGet == InstViewModel.surveyType.s;
                if ((dirtyFlags & (0x200L)) != 0) {
                    if (viewModelSurveyModeS) {
                        dirtyFlags |= (0x4000000L);
                    } else {
                        dirtyFlags |= (0x2000000L);
                    }
                }
            } else {
                viewModelSurveyModeS = false;
            }
        } else {
            viewModelSurveyModeS = false;
            viewModelCurrentEDMNo = false;
            viewModelCurrentAtrLock = false;
        }

        Drawable faceDrawable;
        if ((dirtyFlags & (0x61L)) != 0) {
            // For example, F1 picks icon_nav_f1, while F2, another value or a null field picks
            // icon_nav_f2.
            int faceIconResId = viewModelSwitchFF1 ? iconF1 : iconF2;
            faceDrawable = ContextCompat.getDrawable(getRoot().getContext(), faceIconResId);
        } else {
            faceDrawable = null;
        }

        boolean viewModelSurveyModeT;
        // Mode is neither c nor s: t records 0x100000, and otherwise 0x80000 means the label shows
        // the numeric field.
        if ((dirtyFlags & (0x2000000L)) != 0) {
            viewModelSurveyModeT = viewModelSurveyModeGet == InstViewModel.surveyType.t;
            if ((dirtyFlags & (0x2000000L)) != 0) {
                if (viewModelSurveyModeT) {
                    dirtyFlags |= (0x100000L);
                } else {
                    dirtyFlags |= (0x80000L);
                }
            }
        } else {
            viewModelSurveyModeT = false;
        }

        int iconAtrOffTrackOn = ((dirtyFlags & (0x100L)) != 0)
                ? com.garnovex.daldelin.R.drawable.icon_nav_atr_off_track_on : 0;

        boolean viewModelCurrentAtrAtr;
        // ATR is neither atr_lock nor lock: atr records 0x10000000, and any other value records
        // 0x8000000.
        if ((dirtyFlags & (0x80L)) != 0) {
            if (viewModel != null) {
                viewModelCurrentAtr = viewModel.robotTypeState;
            }
            updateRegistration(2, viewModelCurrentAtr);

            if (viewModelCurrentAtr != null) {
                viewModelCurrentAtrGet = viewModelCurrentAtr.get();
            }
            viewModelCurrentAtrAtr = viewModelCurrentAtrGet == InstViewModel.robotType.atr;
            if ((dirtyFlags & (0x80L)) != 0) {
                if (viewModelCurrentAtrAtr) {
                    dirtyFlags |= (0x10000000L);
                } else {
                    dirtyFlags |= (0x8000000L);
                }
            }
        } else {
            viewModelCurrentAtrAtr = false;
        }

        int atrIconResId = ((dirtyFlags & (0x10000000L)) != 0)
                ? com.garnovex.daldelin.R.drawable.icon_nav_atr_on_track_off : 0;

        boolean viewModelCurrentAtrClose;
        // close records 0x40000, whose icon then depends on EDM. Any other remaining value records
        // 0x20000, the manual-sighting case.
        if ((dirtyFlags & (0x8000000L)) != 0) {
            viewModelCurrentAtrClose = viewModelCurrentAtrGet == InstViewModel.robotType.close;
            if ((dirtyFlags & (0x8000000L)) != 0) {
                if (viewModelCurrentAtrClose) {
                    dirtyFlags |= (0x40000L);
                } else {
                    dirtyFlags |= (0x20000L);
                }
            }
        } else {
            viewModelCurrentAtrClose = false;
        }

        String strSurveyMode;
        if ((dirtyFlags & (0x80000L)) != 0) {
            ObservableField<Integer> viewModelN = viewModel != null ? viewModel.numericValue : null;
            updateRegistration(4, viewModelN);

            Integer viewModelNGet = viewModelN != null ? viewModelN.get() : null;
            strSurveyMode = viewModelNGet != null ? viewModelNGet.toString() : null;
        } else {
            strSurveyMode = null;
        }
        if ((dirtyFlags & (0x2000000L)) != 0) {
            if (viewModelSurveyModeT) {
                strSurveyMode = "T";
            }
        } else {
            strSurveyMode = null;
        }
        if ((dirtyFlags & (0x200L)) != 0) {
            if (viewModelSurveyModeS) {
                strSurveyMode = "S";
            }
        } else {
            strSurveyMode = null;
        }
        if ((dirtyFlags & (0x78L)) != 0) {
            if (viewModelSurveyModeC) {
                strSurveyMode = "C";
            }
        } else {
            strSurveyMode = null;
        }

        int iconNavManualSighting = ((dirtyFlags & (0x20000L)) != 0)
                ? com.garnovex.daldelin.R.drawable.icon_nav_manual_sighting : 0;

        // ATR close: reads EDM again, since the second pass ran before 0x40000 existed. EDM no
        // records 0x400000 (manual sighting), and anything else records 0x200000 (off track off).
        if ((dirtyFlags & (0x40000L)) != 0) {
            if (viewModel != null) {
                viewModelCurrentEDM = viewModel.edmTypeState;
            }
            updateRegistration(1, viewModelCurrentEDM);

            viewModelCurrentEDMNo = (viewModelCurrentEDM != null
                    ? viewModelCurrentEDM.get() : viewModelCurrentEDMGet) == InstViewModel.edmType.no;
            if ((dirtyFlags & (0x2000L)) != 0) {
                if (viewModelCurrentEDMNo) {
                    dirtyFlags |= (0x10000L);
                } else {
                    dirtyFlags |= (0x8000L);
                }
            }
            if ((dirtyFlags & (0x40000L)) != 0) {
                if (viewModelCurrentEDMNo) {
                    dirtyFlags |= (0x400000L);
                } else {
                    dirtyFlags |= (0x200000L);
                }
            }
        }

        // Starts from the no-cooperation icon; the block below swaps in the reflect icon when EDM
        // is not no.
        int edmIconResId = ((dirtyFlags & (0x10000L)) != 0)
                ? com.garnovex.daldelin.R.drawable.main_cooperation_no : 0;
        int closeIconResId = ((dirtyFlags & (0x200000L)) != 0)
                ? com.garnovex.daldelin.R.drawable.icon_nav_atr_off_track_off : 0;
        if ((dirtyFlags & (0x400000L)) != 0) {
            iconNavManualSighting = com.garnovex.daldelin.R.drawable.icon_nav_manual_sighting;
        }
        int iconCooperationReflect = ((dirtyFlags & (0x8000L)) != 0)
                ? com.garnovex.daldelin.R.drawable.main_cooperation_reflect : 0;
        // EDM is neither prism nor no here, so the icon is main_cooperation_reflect. A clean EDM
        // branch leaves 0, which is never drawn because the 0x62 mask below is then clear.
        if ((dirtyFlags & (0x2000L)) != 0) {
            if (!viewModelCurrentEDMNo) {
                edmIconResId = iconCooperationReflect;
            }
        } else {
            edmIconResId = 0;
        }
        // For ATR close: EDM no gives manual sighting, and any other EDM value gives
        // atr_off_track_off.
        if ((dirtyFlags & (0x40000L)) != 0) {
            if (viewModelCurrentEDMNo) {
                closeIconResId = iconNavManualSighting;
            }
        } else {
            closeIconResId = 0;
        }

        Drawable edmDrawable;
        if ((dirtyFlags & (0x62L)) != 0) {
            // Prism picks its own icon; otherwise the no or reflect choice from above is used.
            int edmResId = viewModelCurrentEDMPrism ? iconEdmModePrism : edmIconResId;
            edmDrawable = ContextCompat.getDrawable(getRoot().getContext(), edmResId);
        } else {
            edmDrawable = null;
        }

        // The fallback icon becomes the close result when ATR is close, and otherwise stays manual
        // sighting from the 0x20000 branch.
        if ((dirtyFlags & (0x8000000L)) != 0) {
            if (viewModelCurrentAtrClose) {
                iconNavManualSighting = closeIconResId;
            }
        } else {
            iconNavManualSighting = 0;
        }
        // These two steps fold the ATR chain from the inside out: not atr takes the
        // close-or-fallback icon, then lock overrides it with atr_off_track_on.
        if ((dirtyFlags & (0x80L)) != 0) {
            if (!viewModelCurrentAtrAtr) {
                atrIconResId = iconNavManualSighting;
            }
        } else {
            atrIconResId = 0;
        }
        if ((dirtyFlags & (0x800000L)) != 0) {
            if (viewModelCurrentAtrLock) {
                atrIconResId = iconAtrOffTrackOn;
            }
        } else {
            atrIconResId = 0;
        }

        Drawable atrDrawable;
        if ((dirtyFlags & (0x66L)) != 0) {
            // Full ATR mapping: atr_lock gives on_track_on, lock gives off_track_on, atr gives
            // on_track_off, close gives manual sighting when EDM is no and off_track_off
            // otherwise, and any other value or null gives manual sighting. Example: close with
            // EDM no sets 0x800000, 0x80, 0x8000000, 0x40000 and then 0x400000, giving manual
            // sighting.
            int atrResId = viewModelCurrentAtrAtrLock ? iconAtrOnTrackOn : atrIconResId;
            atrDrawable = ContextCompat.getDrawable(getRoot().getContext(), atrResId);
        } else {
            atrDrawable = null;
        }

        // Each view is written under the same mask that computed its value, so the null results
        // left for clean groups are never applied.
        if ((dirtyFlags & (0x66L)) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgAtr, atrDrawable);
        }
        if ((dirtyFlags & (0x61L)) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgBubble, faceDrawable);
        }
        if ((dirtyFlags & (0x62L)) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEdm, edmDrawable);
        }
        if ((dirtyFlags & (0x78L)) != 0) {
            // The label text may be null, for example when the numeric field is empty.
            BradeLioBindingTool.setText(this.statusText, strSurveyMode);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because 0x40 is part of every group mask
            // and so refreshes all four outputs.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any change bit is set until executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the indices given to updateRegistration: 0 face, 1 EDM, 2 ATR, 3 survey
        // mode, 4 numeric. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSwitchF((ObservableField<InstViewModel.switchFace>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentEdm((ObservableField<InstViewModel.edmType>) object, fieldId);
            case 2:
                return onChangeViewModelCurrentAtr((ObservableField<InstViewModel.robotType>) object, fieldId);
            case 3:
                return onChangeViewModelCurrentSurveyMode((ObservableField<InstViewModel.surveyType>) object, fieldId);
            case 4:
                return onChangeViewModelN((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; a value that is not an InstViewModel fails the cast with
        // ClassCastException. Other ids return false so the caller knows the variable is not part
        // of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((InstViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InstViewModel Model) {
        // Stored before the bit is set, so the next executeBindings reads the new model. 0x20 is
        // in every group mask, so all outputs and all field registrations are refreshed against
        // it.
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
