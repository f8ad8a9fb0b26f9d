/*
 * Builds one page of an onboarding pager. The position and option in the arguments select one of
 * eight configure functions, and each picks an image plus a title and subtitle string for that
 * option. Localized pages go through setIntroImg, which chooses among six drawables by the
 * language stored in Hawk; the other pages use one drawable. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.pelvavo.ui.features.intro

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.databinding.FragmentIntroBinding

class IntroFragment : Fragment() {

    /**
     * Holds the view binding only while the view exists; onDestroyView clears it so the fragment
     * does not keep a destroyed view tree.
     */
    private var _binding: FragmentIntroBinding? = null

    /**
     * Non-null access for code running between onCreateView and onDestroyView; reading it outside
     * that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Page index from the arguments, 0 to 7, that chooses which configure function runs.
     */
    private var indexFragment = 0

    /**
     * Variant read from the arguments; every configure function compares it as text, such as "5".
     */
    private var option = "0"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIntroBinding.inflate(inflater, container, false)

        // The safe call skips this when the root has no LayoutTransition; otherwise the root's
        // layout changes are not animated up through its parent containers.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no arguments were set, so the fragment must be created
        // through IntroPagerAdapter.createFragment or a caller that sets both keys; a missing
        // position reads as 0.
        indexFragment = requireArguments().getInt("position")

        // A missing option becomes the text "null" through toString, which matches no listed case
        // and takes each function's else or default path.
        option = requireArguments().getString("option").toString()

        // A position outside 0..7 matches no branch, so nothing is set on the views.
        when (indexFragment) {
            0 -> configureIntroForFragment1()
            1 -> configureIntroForFragment2()
            2 -> configureIntroForFragment3()
            3 -> configureIntroForFragment4()
            4 -> configureIntroForFragment5()
            5 -> configureIntroForFragment6()
            6 -> configureIntroForFragment7()
            7 -> configureIntroForFragment8()
        }
    }

    /**
     * First page. Options 1, 4, 5, 6 and any unlisted value show the localized sixth image with
     * R.string.value as title; 2 shows the localized fourth set; 3 shows the seventh single image.
     */
    private fun configureIntroForFragment1() {
        when (option) {
            "1", "4", "5", "6" -> {
                setIntroImageWithTitle(
                    imgES = R.drawable.sixth_intro_new_img_es,
                    imgFR = R.drawable.sixth_intro_new_img_fr,
                    imgDE = R.drawable.sixth_intro_new_img_de,
                    imgPT = R.drawable.sixth_intro_new_img_br,
                    imgIT = R.drawable.sixth_intro_new_img_it,
                    imgEN = R.drawable.sixth_intro_new_img,
                    titleResId = R.string.value,
                    subTitleResId = R.string.on_boarding_sixth_sub_title
                )
            }
            "2" -> {
                setIntroImageWithTitle(
                    imgES = R.drawable.fourth_intro_new_img_es,
                    imgFR = R.drawable.fourth_intro_new_img_fr,
                    imgDE = R.drawable.fourth_intro_new_img_de,
                    imgPT = R.drawable.fourth_intro_new_img_br,
                    imgIT = R.drawable.fourth_intro_new_img_it,
                    imgEN = R.drawable.fourth_intro_new_img,
                    titleResId = R.string.on_boarding_fourth_title,
                    subTitleResId = R.string.on_boarding_fourth_sub_title
                )
            }
            "3" -> {
                setSingleImageWithTitle(
                    imageResId = R.drawable.seventh_intro_new_img,
                    titleResId = R.string.on_boarding_seventh_title,
                    subTitleResId = R.string.on_boarding_seventh_sub_title
                )
            }
            else -> {
                // Valor predeterminado si 'option' no coincide con ninguno de los casos anteriores
                setIntroImageWithTitle(
                    imgES = R.drawable.sixth_intro_new_img_es,
                    imgFR = R.drawable.sixth_intro_new_img_fr,
                    imgDE = R.drawable.sixth_intro_new_img_de,
                    imgPT = R.drawable.sixth_intro_new_img_br,
                    imgIT = R.drawable.sixth_intro_new_img_it,
                    imgEN = R.drawable.sixth_intro_new_img,
                    titleResId = R.string.value,
                    subTitleResId = R.string.on_boarding_sixth_sub_title
                )
            }
        }
    }

    /**
     * Second page. Unlike the first it has no else branch, so an option other than 1 to 6 leaves
     * the image and texts unset. For option 3 this is the last page, since the adapter counts 2
     * pages for it.
     */
    private fun configureIntroForFragment2() {
        when (option) {
            "1", "4", "5", "6" -> {
                setIntroImageWithTitle(
                    imgES = R.drawable.second_intro_new_img_es,
                    imgFR = R.drawable.second_intro_new_img_fr,
                    imgDE = R.drawable.second_intro_new_img_de,
                    imgPT = R.drawable.second_intro_new_img_br,
                    imgIT = R.drawable.second_intro_new_img_it,
                    imgEN = R.drawable.second_intro_new_img,
                    titleResId = R.string.on_boarding_second_title,
                    subTitleResId = R.string.on_boarding_second_sub_title
                )
            }
            "2" -> {
                setIntroImageWithTitle(
                    imgES = R.drawable.fifth_intro_new_img_es,
                    imgFR = R.drawable.fifth_intro_new_img_fr,
                    imgDE = R.drawable.fifth_intro_new_img_de,
                    imgPT = R.drawable.fifth_intro_new_img_br,
                    imgIT = R.drawable.fifth_intro_new_img_it,
                    imgEN = R.drawable.fifth_intro_new_img,
                    titleResId = R.string.on_boarding_fifth_title,
                    subTitleResId = R.string.on_boarding_fifth_sub_title
                )
            }
            "3" -> {
                setSingleImageWithTitle(
                    imageResId = R.drawable.eighth_intro_new_img,
                    titleResId = R.string.on_boarding_eighth_title,
                    subTitleResId = R.string.on_boarding_eighth_sub_title
                )
            }
        }
    }

    /**
     * Third page, the last one for options 1 and 2, which have 3 pages each. Option 1 and any
     * unlisted value get the third single image, 2 the localized sixth set, and 4 to 6 the
     * localized fourth set.
     */
    private fun configureIntroForFragment3() {
        when (option) {
            "1" -> {
                setSingleImageWithTitle(
                    imageResId = R.drawable.third_intro_new_img,
                    titleResId = R.string.on_boarding_third_title,
                    subTitleResId = R.string.on_boarding_third_sub_title
                )
            }
            "2" -> {
                setIntroImageWithTitle(
                    imgES = R.drawable.sixth_intro_new_img_es,
                    imgFR = R.drawable.sixth_intro_new_img_fr,
                    imgDE = R.drawable.sixth_intro_new_img_de,
                    imgPT = R.drawable.sixth_intro_new_img_br,
                    imgIT = R.drawable.sixth_intro_new_img_it,
                    imgEN = R.drawable.sixth_intro_new_img,
                    titleResId = R.string.on_boarding_sixth_title,
                    subTitleResId = R.string.on_boarding_sixth_sub_title
                )
            }
            "4", "5", "6" -> {
                setIntroImageWithTitle(
                    imgES = R.drawable.fourth_intro_new_img_es,
                    imgFR = R.drawable.fourth_intro_new_img_fr,
                    imgDE = R.drawable.fourth_intro_new_img_de,
                    imgPT = R.drawable.fourth_intro_new_img_br,
                    imgIT = R.drawable.fourth_intro_new_img_it,
                    imgEN = R.drawable.fourth_intro_new_img,
                    titleResId = R.string.on_boarding_fourth_title,
                    subTitleResId = R.string.on_boarding_fourth_sub_title
                )
            }
            else -> {
                setSingleImageWithTitle(
                    imageResId = R.drawable.third_intro_new_img,
                    titleResId = R.string.on_boarding_third_title,
                    subTitleResId = R.string.on_boarding_third_sub_title
                )
            }
        }
    }

    /**
     * Fourth page, reached with options 4 to 6 or with an unlisted option that gets 8 pages; only
     * 4, 5 and 6 set anything here.
     */
    private fun configureIntroForFragment4() {
        when (option) {
            "4", "5", "6" -> {
                setSingleImageWithTitle(
                    imageResId = R.drawable.third_intro_new_img,
                    titleResId = R.string.on_boarding_third_title,
                    subTitleResId = R.string.on_boarding_third_sub_title
                )
            }
        }
    }

    /**
     * Fifth page: options 5 and 6 show the seventh single image, and every other value, including
     * an unlisted one, shows the localized fifth set.
     */
    private fun configureIntroForFragment5() {
        if (option == "5" || option == "6") {
            setSingleImageWithTitle(
                imageResId = R.drawable.seventh_intro_new_img,
                titleResId = R.string.on_boarding_seventh_title,
                subTitleResId = R.string.on_boarding_seventh_sub_title
            )
        } else {
            setIntroImageWithTitle(
                imgES = R.drawable.fifth_intro_new_img_es,
                imgFR = R.drawable.fifth_intro_new_img_fr_,
                imgDE = R.drawable.fifth_intro_new_img_de,
                imgPT = R.drawable.fifth_intro_new_img_br,
                imgIT = R.drawable.fifth_intro_new_img_it,
                imgEN = R.drawable.fifth_intro_new_img,
                titleResId = R.string.on_boarding_fifth_title,
                subTitleResId = R.string.on_boarding_fifth_sub_title
            )
        }
    }

    /**
     * Sixth page, the last for options 5 and 6, which show the eighth single image; other values
     * show the localized sixth set with the sixth title, not R.string.value as on the first page.
     */
    private fun configureIntroForFragment6() {
        if (option == "5" || option == "6") {
            setSingleImageWithTitle(
                imageResId = R.drawable.eighth_intro_new_img,
                titleResId = R.string.on_boarding_eighth_title,
                subTitleResId = R.string.on_boarding_eighth_sub_title
            )
        } else {
            setIntroImageWithTitle(
                imgES = R.drawable.sixth_intro_new_img_es,
                imgFR = R.drawable.sixth_intro_new_img_fr,
                imgDE = R.drawable.sixth_intro_new_img_de,
                imgPT = R.drawable.sixth_intro_new_img_br,
                imgIT = R.drawable.sixth_intro_new_img_it,
                imgEN = R.drawable.sixth_intro_new_img,
                titleResId = R.string.on_boarding_sixth_title,
                subTitleResId = R.string.on_boarding_sixth_sub_title
            )
        }
    }

    /**
     * Seventh page, reached only when the adapter counts 8 pages, and it ignores option. Devices
     * at API level 24 or lower get the drawable whose name ends in an underscore.
     */
    private fun configureIntroForFragment7() {
        setSingleImageWithTitle(
            imageResId = if (Build.VERSION.SDK_INT <= 24) R.drawable.seventh_intro_new_img_ else R.drawable.seventh_intro_new_img,
            titleResId = R.string.on_boarding_seventh_title,
            subTitleResId = R.string.on_boarding_seventh_sub_title
        )
    }

    /**
     * Eighth and last page, with its drawable chosen by API level the same way as on the seventh.
     */
    private fun configureIntroForFragment8() {
        setSingleImageWithTitle(
            imageResId = if (Build.VERSION.SDK_INT <= 24) R.drawable.eighth_intro_new_img_ else R.drawable.eighth_intro_new_img,
            titleResId = R.string.on_boarding_eighth_title,
            subTitleResId = R.string.on_boarding_eighth_sub_title
        )
    }

    /**
     * Shared path for localized pages: setIntroImg resolves the image from the Hawk language,
     * while both texts come from string resources through getString, apart from that lookup.
     */
    private fun setIntroImageWithTitle(
        imgES: Int, imgFR: Int, imgDE: Int, imgPT: Int, imgIT: Int, imgEN: Int,
        titleResId: Int, subTitleResId: Int
    ) {
        setIntroImg(imgES, imgFR, imgDE, imgPT, imgIT, imgEN)
        binding.title.text = getString(titleResId)
        binding.subTitle.text = getString(subTitleResId)
    }

    /**
     * Shared path for pages that use one image for every language.
     */
    private fun setSingleImageWithTitle(imageResId: Int, titleResId: Int, subTitleResId: Int) {
        binding.imgIntro.setImageResource(imageResId)
        binding.title.text = getString(titleResId)
        binding.subTitle.text = getString(subTitleResId)
    }

    /**
     * Public, but it writes through binding, so it may only be called while the view exists.
     */
    fun setIntroImg(imgES: Int, imgFR: Int, imgDE: Int, imgPT: Int, imgIT: Int, imgEN: Int) {
        val selectedLanguage = Hawk.get("Locale.Helper.Selected.Language", "en") // Obtiene el idioma predeterminado si no hay nada guardado

        // Matching is exact, so a value such as "en-US" or "PT" takes the else branch and shows
        // the English image; "pt" maps to the drawables passed as imgPT, the ones ending in _br.
        binding.imgIntro.setImageResource(
            when (selectedLanguage) {
                "es" -> imgES
                "fr" -> imgFR
                "de" -> imgDE
                "pt" -> imgPT
                "it" -> imgIT
                "en" -> imgEN
                else -> imgEN // Puedes elegir un valor predeterminado si el idioma no coincide
            }
        )
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView because the fragment can outlive its view, and a kept
        // binding would hold the old views.
        _binding = null
        super.onDestroyView()
    }
}
