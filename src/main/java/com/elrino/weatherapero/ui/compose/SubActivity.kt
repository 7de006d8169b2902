/*
 * Shows a paywall screen where the user picks a yearly or a lifetime plan, then reports the
 * outcome back to whichever screen opened it. onCreate registers the activity as the
 * BillingManager purchase listener and reads the caller tag from the "from" extra. It also turns
 * billing amounts into three currency strings, which flow as plain parameters into SubScreen and
 * down to CustomSelectSub. CustomSelectSub holds the only Compose state, the plan toggle, and
 * writes the matching id into selectedProductId on every composition. finishWithResult later reads
 * that field and fromScreen to log an analytics event and then either set a result code or start
 * the main screen afresh.
 */
package com.elrino.weatherapero.ui.compose

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.billing.BillingManager
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.model.FeatureItem
import com.elrino.weatherapero.ui.main.MainNewActivity
import analytics.AnalyticsHolder
import com.google.firebase.analytics.FirebaseAnalytics
import purchase.PurchaseListener
import app.ui.theme.AppColors
import tracking.AppTracker
import java.text.NumberFormat
import java.util.Currency

/**
 * finishWithResult is the one PurchaseListener member overridden here, and it is the path that
 * closes the screen with a purchase event logged, while the close icon and back press close it
 * with RESULT_CANCELED.
 */
class SubActivity : ComponentActivity(), PurchaseListener {
    /**
     * Set during composition of CustomSelectSub to "sub_yearly" or "sub_lifetime" and empty until
     * the first composition; finishWithResult compares it only against "sub_yearly".
     */
    var selectedProductId = ""
    /**
     * Caller tag from the "from" extra; finishWithResult maps three known tags to result codes and
     * treats any other value, including empty, as a fresh launch of the main screen.
     */
    private var fromScreen = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw under the status and navigation bars, so the background image reaches
        // the screen edges; nothing in this layout adds inset padding, so spacing from the bars
        // comes only from the fixed margins and paddings below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Assigned on every onCreate, so a recreated activity replaces the previous instance as
        // the listener.
        BillingManager.getInstance().purchaseListener = this
        AppTracker.track(this)
        // A missing extra becomes an empty string, which later falls into the else branch of
        // finishWithResult.
        fromScreen=intent.getStringExtra("from")?:""
        // product type 2 is used for the yearly subscription, 1 for the lifetime purchase
        val priceSaleYearWithCurrent =
            formatPrice(
                (BillingManager.getInstance()
                    .getPriceAmount(2, "weather.yearly.sub")
                        / 1000000)/0.8,
                BillingManager.getInstance().getPrice(
                    2,
                    "weather.yearly.sub"
                )
            )

        // The crossed-out sale price above is this same yearly amount divided by 0.8, so an amount
        // of 24 is shown beside a struck-through 30; both use the string from getPrice as the
        // currency code.
        val priceYearWithCurrent = getLocalizedPrice(2,"weather.yearly.sub")

        // If getPrice returns an empty string for this product, formatPrice returns an empty
        // string and the lifetime price text is blank.
        val priceLifeTimeWithCurrency = getLocalizedPrice(1, "weather.lifetime.sub")

        // The three strings are captured once here; nothing in the composables reads prices from
        // BillingManager again.
        setContent {
           SubScreen(priceSaleYearWithCurrent,priceYearWithCurrent,priceLifeTimeWithCurrency)
        }
    }

    /**
     * Builds the whole screen as one ConstraintLayout in which each block is linked to the block
     * above and the block below it, from the first title 100dp below the top down to the restore
     * and privacy row, which sits 45dp above the bottom edge.
     */
    @OptIn(ExperimentalTextApi::class)
    @Composable
    fun SubScreen(priceSaleYearWithCurrent: String,priceYearWithCurrent: String,priceLifeTimeWithCurrency:String,modifier: Modifier= Modifier) {
        // Painted in drawBehind at the layout's full size, so the image is stretched to the layout
        // bounds rather than keeping its own aspect ratio.
        val painter = painterResource(id = R.drawable.bg_sub)
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .drawBehind {
                    // draws the background image behind the layout
                    with(painter) { draw(size) }
                }
        ) {
            // All references are created before any constrainAs runs because blocks link to ones
            // declared later, such as titleHotDeal linking its bottom to titlePlanForYou.
            val closeButton = createRef()
            val titleHotDeal = createRef()
            val titlePlanForYou = createRef()
            val customSelectSub = createRef()
            val lazyLolumnFeatureSub = createRef()
            val rowRestorePrivacy = createRef()
            val buttonSubscribe = createRef()
            Image(painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(closeButton) {
                        start.linkTo(parent.start, margin = 10.dp)
                        top.linkTo(parent.top, margin = 10.dp)
                    }
                    .padding(top = 10.dp)
                    .clickable {
                        // RESULT_CANCELED lets the caller tell a dismissal apart from the 2509 to
                        // 2511 codes that finishWithResult sets.
                        setResult(RESULT_CANCELED)
                        finish()
                    })

            Text(
                text = stringResource(id = R.string.special_deals_just_for_you),
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                color = Color.Black,
                modifier = Modifier.constrainAs(titleHotDeal) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, margin = 100.dp)
                    bottom.linkTo(titlePlanForYou.top)
                },
                textAlign = TextAlign.Center
            )
            // The gradient runs from 0 to 130 px horizontally, and linearGradient clamps by
            // default, so any text wider than 130 px keeps the last colour past that point.
            Text(
                text = stringResource(id = R.string.plan_for_you),
                style = TextStyle(
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Bold,
                    brush = Brush.linearGradient(
                        colors = listOf(
                            AppColors.paletteColor6,
                            AppColors.paletteColor7,
                            AppColors.paletteColor6,

                        ),
                        start = Offset(0f, 0f),
                        end = Offset(130f, 0f)
                    )
                ),
                modifier = Modifier.constrainAs(titlePlanForYou) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(titleHotDeal.bottom, margin = 10.dp)
                    bottom.linkTo(customSelectSub.top)
                },
                textAlign = TextAlign.Center
            )
            // Receives the three price strings unchanged; the plan choice it owns is not passed
            // back up, only mirrored into selectedProductId.
            CustomSelectSub(priceSaleYearWithCurrent,priceYearWithCurrent,priceLifeTimeWithCurrency, modifier = Modifier.constrainAs(customSelectSub) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(titlePlanForYou.bottom, margin = 24.dp)
                bottom.linkTo(lazyLolumnFeatureSub.top)
            })
            // The 24dp margins above and below the feature list set the gap to the plan cards and
            // to the subscribe button.
            LazyListFeatureSub(modifier = Modifier.constrainAs(lazyLolumnFeatureSub) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(customSelectSub.bottom, margin = 24.dp)
                bottom.linkTo(buttonSubscribe.top)
            })
            // The subscribe button buys the selected plan.
            TextButton(
                onClick = HandleSubAction(this@SubActivity),
                modifier = Modifier
                    .constrainAs(buttonSubscribe) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(lazyLolumnFeatureSub.bottom, margin = 24.dp)
                        bottom.linkTo(rowRestorePrivacy.top)
                    }
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(Brush.horizontalGradient(listOf(AppColors.paletteColor6, AppColors.paletteColor7)))
            ) {
                ComposableSingletonsSubActivityKtLambda1(this)
            }
            // SpaceBetween pushes restore to the start and privacy to the end of the row; the 45dp
            // bottom padding is what lifts both above the bottom edge of the edge-to-edge window.
            Row(
                modifier = Modifier
                    .constrainAs(rowRestorePrivacy) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(buttonSubscribe.bottom, margin = 24.dp)
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 45.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = stringResource(id = R.string.restore),
                    modifier = Modifier.clickable {
                        // The lambda only starts the restore and does not touch this screen's
                        // state or result; any outcome is left to BillingManager.
                        BillingManager.getInstance().restorePurchase()
                    },
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline,
                        color = AppColors.paletteColor6
                    ),
                    textDecoration = TextDecoration.Underline,
                    color = AppColors.paletteColor6,
                )
                Text(text = stringResource(id = R.string.privacy),
                    modifier = Modifier.clickable {
                        // With no app to handle the link, startActivity throws
                        // ActivityNotFoundException; the catch turns that into a tap that does
                        // nothing instead of a crash.
                        try {
                            val i = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://policy.example/privacy")
                            )
                            startActivity(i)
                        } catch (ignored: Exception) {
                        }
                    },
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        color = AppColors.paletteColor6
                    )
                )
            }
        }
    }

    override fun onBackPressed() {
        // Set before super so the result is already in place when the default back handling
        // finishes the activity.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Logs one of two analytics events for the plan that was on screen, then leaves by the route
     * the caller asked for; logging is skipped when AnalyticsHolder holds no instance.
     */
    override fun finishWithResult()
    {
        // Any value other than "sub_yearly", including the initial empty string, is logged as the
        // lifetime purchase.
        if(selectedProductId=="sub_yearly")
        {
            val mFirebaseAnalytics: FirebaseAnalytics? = AnalyticsHolder.firebaseAnalytics
            mFirebaseAnalytics?.logEvent("buy_sub_yearly", null)
        }else{
            val mFirebaseAnalytics: FirebaseAnalytics? = AnalyticsHolder.firebaseAnalytics
            mFirebaseAnalytics?.logEvent("buy_sub_lifetime", null)
        }
        // Each known caller tag gets its own custom result code. For example, a launch with from
        // set to "from_daily_by_day_screen" ends with 2510, not RESULT_OK, so callers must check
        // for these codes.
        when(fromScreen)
        {
            "from_location_screen"->{
                setResult(2509)
                finish()
            }
            "from_daily_by_day_screen"->{
                setResult(2510)
                finish()
            }
            "from_daily_by_month_screen"->
            {
                setResult(2511)
                finish()
            }
            else->{
                // Unknown or empty tag: the main screen starts as a new task and the old task is
                // cleared, so back cannot return to this screen or to what was under it.
                val intent = Intent(this, MainNewActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }

    }

    /**
     * Runs on every focus change; hiding again on each gain of focus restores the hidden bar after
     * it was revealed, for example behind a dialog or after returning from another app.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The preference defaults to true, so a missing key still hides the bar.
        if (hasFocus && getSharedPreferences("data", MODE_PRIVATE).getBoolean("hide_navigation_device", true)) {
            // hides the navigation bar unless turned off in the preferences
            val currentWindow: Window = window
            if (getSharedPreferences("data", MODE_PRIVATE).getBoolean("hide_navigation_device", true)) {
                // API 30 and up use the insets controller; older versions fall back to the
                // systemUiVisibility flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowInsetsController = ViewCompat.getWindowInsetsController(currentWindow.decorView)
                    if (windowInsetsController != null) {
                        windowInsetsController.hide(WindowInsets.Type.navigationBars())
                        // A swipe from the edge shows the bar briefly over the content, and the
                        // system hides it again on its own.
                        windowInsetsController.systemBarsBehavior =
                            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                } else {
                    // IMMERSIVE_STICKY keeps the bar hidden after a swipe reveals it;
                    // HIDE_NAVIGATION alone is cleared by the first touch.
                    currentWindow.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
            }
        }
    }

    /**
     * Draws the two plan cards and owns the yearly or lifetime toggle. Every style value is picked
     * from the toggle in one if/else, so flipping it recomposes the whole block with colours,
     * icons, margins and texts swapped.
     */
    @Composable
    private fun CustomSelectSub(priceSaleYearWithCurrent:String,priceYearWithCurrent:String,priceLifeTimeWithCurrency:String,modifier: Modifier = Modifier) {
        // remember keeps the choice only across recompositions; recreating the activity, such as
        // on rotation, starts the screen on the yearly plan again.
        var isYearlyPack by remember {
            mutableStateOf(true)
        }
        val listColor1 = listOf(
            AppColors.paletteColor8,
            AppColors.paletteColor9
        )
        val listColor2 = listOf(
            AppColors.paletteColor10,
            AppColors.paletteColor10
        )
        // Declared without values; Kotlin requires each one to be assigned in both branches below
        // before use, so a new style value has to be set in both.
        val currentIconUnSelect: Int
        val currentIconSelect: Int
        val currentGradiantTextColor: Color
        val currentTextColor: Color
        val currentListBackgroundColor: List<Color>
        val currentListBorderColor: List<Color>
        val currentPacketPadding: Dp
        val currentTextPadding: Dp
        // Worked example: with yearly shown, the icon and the lifetime title sit 23dp in, while
        // the price tag end and the yearly title use 20dp; with lifetime shown these become 20dp
        // and 23dp.
        if (isYearlyPack) {
            // Written during composition, so the field always matches the last composed choice
            // when finishWithResult reads it.
            selectedProductId="sub_yearly"
            currentIconUnSelect = R.drawable.ic_unselected
            currentIconSelect = R.drawable.ic_selected
            currentGradiantTextColor = AppColors.paletteColor7
            currentTextColor = AppColors.paletteColor10
            currentListBackgroundColor = listColor2
            currentListBorderColor = listColor1
            currentPacketPadding = 23.dp
            currentTextPadding = 20.dp
        } else {
            selectedProductId="sub_lifetime"
            currentIconUnSelect = R.drawable.ic_selected
            currentIconSelect = R.drawable.ic_unselected
            currentGradiantTextColor = AppColors.paletteColor10
            currentTextColor = AppColors.paletteColor7
            currentListBackgroundColor = listColor1
            currentListBorderColor = listColor2
            currentPacketPadding = 20.dp
            currentTextPadding = 23.dp
        }
        // The cards inside start from a fresh Modifier: the parameter carries this layout's own
        // constrainAs, which would take the place of theirs.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
                .padding(horizontal = 16.dp)
        ) {
            val layoutLifeTimePlan = createRef()
            val layoutLifeTimeStartTextPlan = createRef()
            val layoutLifeTimePricePlan = createRef()
            val layoutLifeTimePriceInsidePlan = createRef()
            val layoutYearPlan = createRef()
            val layoutTextSalePlan = createRef()
            val iconYear = createRef()
            val layoutPriceYearPlan = createRef()
            val titleYearlyPlan = createRef()
            val textYearlyPlan = createRef()
            // The sale badge hangs from the top edge of the yearly card, centred on it, with only
            // its bottom corners rounded; its fill swaps with the toggle.
            Box(
                modifier = Modifier
                    .constrainAs(layoutTextSalePlan) {
                        start.linkTo(layoutYearPlan.start)
                        end.linkTo(layoutYearPlan.end)
                        top.linkTo(layoutYearPlan.top)
                        bottom.linkTo(layoutPriceYearPlan.top)
                    }
                    .clip(
                        shape = RoundedCornerShape(
                            bottomStart = 10.dp,
                            bottomEnd = 10.dp
                        )
                    )
                    .background(Brush.horizontalGradient(currentListBackgroundColor))
                    .padding(horizontal = 9.dp, vertical = 2.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.sale_31_percent),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    color = Color.White
                )
            }
            Image(
                painter = painterResource(id = currentIconUnSelect),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(iconYear) {
                        start.linkTo(layoutYearPlan.start, margin = currentPacketPadding)
                        top.linkTo(layoutYearPlan.top, margin = 15.dp)
                        bottom.linkTo(layoutYearPlan.bottom, margin = 15.dp)
                    }
                    .size(30.dp),
            )
            // The lifetime card spans the full width from the top of this layout down to the
            // yearly card. Its click inverts the toggle rather than setting it, so every tap
            // switches plans whichever one is currently chosen.
            Box(
                modifier = Modifier
                    .constrainAs(layoutLifeTimePlan) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(layoutYearPlan.top)
                        // fillToConstraints lets the card's height stretch to the whole space
                        // between the top of this layout and the yearly card.
                        height = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .border(1.dp, Color(currentListBorderColor[0].value), RoundedCornerShape(10.dp))
                    .clickable {
                        isYearlyPack =!isYearlyPack
                    }
            )
            Text(
                text = stringResource(id = R.string.lifetime),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = currentGradiantTextColor
                ),
                modifier = Modifier
                    .constrainAs(layoutLifeTimeStartTextPlan) {
                        start.linkTo(layoutLifeTimePlan.start, margin = currentPacketPadding)
                        top.linkTo(layoutLifeTimePlan.top)
                        bottom.linkTo(layoutLifeTimePlan.bottom)
                    }
                    .padding(vertical = 18.dp)
            )
            // An empty Box, so its size comes only from the 24dp padding on each side, making it
            // 48dp square; the text further down is centred on it rather than placed inside it.
            Box(
                modifier = Modifier
                    .constrainAs(layoutLifeTimePricePlan) {
                        end.linkTo(layoutLifeTimePlan.end, margin = currentTextPadding)
                        top.linkTo(layoutLifeTimePlan.top)
                        bottom.linkTo(layoutLifeTimePlan.bottom)
                    }
                    .clip(
                        RoundedCornerShape(
                            topEnd = 10.dp,
                            bottomStart = 10.dp
                        )
                    )
                    .background(Brush.horizontalGradient(listColor1))
                    .padding(24.dp)
            )
            // With yearly shown, the tag carries the R.string.monthly text; with lifetime shown,
            // it carries the yearly price struck through.
            if (isYearlyPack) {
                Text(
                    text = stringResource(id = R.string.monthly),
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color = currentTextColor
                    ),
                    modifier = Modifier.constrainAs(layoutLifeTimePriceInsidePlan) {
                        end.linkTo(layoutLifeTimePricePlan.end)
                        start.linkTo(layoutLifeTimePricePlan.start)
                        top.linkTo(layoutLifeTimePricePlan.top)
                        bottom.linkTo(layoutLifeTimePricePlan.bottom)
                    }

                )
            } else {
                Text(
                    text = priceYearWithCurrent,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        color = currentTextColor,
                        textDecoration = TextDecoration.LineThrough,
                        textAlign = TextAlign.Center,
                    ),
                    modifier = Modifier.constrainAs(layoutLifeTimePriceInsidePlan) {
                        end.linkTo(layoutLifeTimePricePlan.end)
                        start.linkTo(layoutLifeTimePricePlan.start)
                        top.linkTo(layoutLifeTimePricePlan.top)
                        bottom.linkTo(layoutLifeTimePricePlan.bottom)
                    }
                )
            }
            // Sits 12dp below the lifetime card and stretches to the bottom of this layout. Its
            // border uses the same first colour of currentListBorderColor as the lifetime card, so
            // it is paletteColor8 while yearly is shown and paletteColor10 otherwise.
            Box(
                modifier = Modifier
                    .constrainAs(layoutYearPlan) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(layoutLifeTimePlan.bottom, margin = 12.dp)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .clickable {
                        isYearlyPack = !isYearlyPack
                    }
                    .border(1.dp, Color(currentListBorderColor[0].value), RoundedCornerShape(10.dp))
            )
            Text(
                text = stringResource(id = R.string.year_only),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.Black
                ),
                modifier = Modifier
                    .constrainAs(titleYearlyPlan) {
                        start.linkTo(layoutPriceYearPlan.start, margin = currentTextPadding)
                        top.linkTo(layoutPriceYearPlan.top)
                        bottom.linkTo(layoutPriceYearPlan.bottom)
                    }
            )
            // The price column sits under the sale badge with the same horizontal links. Its first
            // line is the inflated sale price struck through; its second is the yearly or lifetime
            // price, depending on the toggle.
            Column(
                modifier = Modifier
                    .constrainAs(layoutPriceYearPlan) {
                        start.linkTo(layoutTextSalePlan.start)
                        end.linkTo(layoutTextSalePlan.end)
                        top.linkTo(layoutTextSalePlan.bottom)
                        bottom.linkTo(layoutYearPlan.bottom)
                    }
                    .clip(RoundedCornerShape(topEnd = 10.dp, bottomStart = 10.dp))
                    .background(Brush.horizontalGradient(currentListBackgroundColor))
                    .padding(horizontal = 6.dp, vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = priceSaleYearWithCurrent,
                    style = TextStyle(
                        fontSize = 12.sp,
                        textDecoration = TextDecoration.LineThrough,
                        textAlign = TextAlign.Center
                    ),
                    color = Color.White
                )
                Text(
                    text = if (isYearlyPack) priceYearWithCurrent else priceLifeTimeWithCurrency,
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    ),
                    color = Color.White
                )
            }
            // Placed at the end of the price column with a 12dp margin plus its own 12dp end
            // padding, so its text ends 24dp short of the column's end.
            Text(
                text = stringResource(id = R.string._0d_3d_35_00),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.Black
                ),
                modifier = Modifier
                    .constrainAs(textYearlyPlan) {
                        end.linkTo(layoutPriceYearPlan.end, margin = 12.dp)
                        top.linkTo(layoutPriceYearPlan.top)
                        bottom.linkTo(layoutPriceYearPlan.bottom)
                    }
                    .padding(end = 12.dp, top = 15.dp, bottom = 15.dp)
            )
            Image(
                painter = painterResource(id = currentIconSelect),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(iconYear) {
                        start.linkTo(layoutYearPlan.start, margin = currentPacketPadding)
                        top.linkTo(layoutYearPlan.top, margin = 15.dp)
                        bottom.linkTo(layoutYearPlan.bottom, margin = 15.dp)
                    }
                    .size(30.dp)
            )
        }
    }

    /**
     * Lists four fixed feature rows, whose texts are read from string resources on each
     * composition, so they follow the current locale.
     */
    @Composable
    private fun LazyListFeatureSub(modifier: Modifier = Modifier) {
        val list = listOf(
            FeatureItem(
                content = stringResource(id = R.string.sub_16_days),
                leadingIconDrawId = R.drawable.ic_16_day
            ),
            FeatureItem(
                content = stringResource(id = R.string.sub_radar),
                leadingIconDrawId = R.drawable.ic_radars
            ),
            FeatureItem(
                content = stringResource(id = R.string.sub_notification),
                leadingIconDrawId = R.drawable.ic_notification_sub
            ),
            FeatureItem(
                content = stringResource(id = R.string.sub_remove_all_ads),
                leadingIconDrawId = R.drawable.ic_flash
            ),
        )
        // The outer column carries the constraints from SubScreen and adds 20dp of side padding
        // and 15dp of top padding.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 15.dp),
            verticalArrangement = Arrangement.Top
        ) {
            LazyColumn(
                modifier = modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
            ) {

                // Each feature becomes its own lazy item in list order.
                list.forEach {
                    item {
                        FeatureItemUI(title = it.content, iconRes = it.leadingIconDrawId)
                    }
                }
            }

        }
    }

    /**
     * Draws one feature row: the icon at its intrinsic size, centred vertically, then white 13sp
     * text 13dp to its right; consecutive rows are spaced by each row's own 15dp top padding.
     */
    @Composable
    private fun FeatureItemUI(
        title: String,
        iconRes: Int,
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier
                .wrapContentSize()
                .padding(top = 15.dp)
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .align(alignment = Alignment.CenterVertically),
            )
            Text(
                text = title,
                modifier = Modifier.padding(start = 13.dp),
                color = Color.White,
                fontSize = 13.sp
            )
        }
    }

    /**
     * The price helpers use no activity state, which is why onCreate can call them before
     * setContent.
     */
    companion object {

        /**
         * Formats in the device's default locale with no decimals; NumberFormat rounds half-even
         * here, so 24.5 prints as 24 and 25.5 as 26, with symbol and placement chosen by the
         * locale.
         */
        private fun formatPrice(price: Double, currencyCode: String): String {

            // Currency.getInstance throws IllegalArgumentException for a code it does not
            // recognise, so an empty code returns an empty string before reaching it.
            if (currencyCode.isEmpty()) {
                return ""
            }
            val nf = NumberFormat.getCurrencyInstance()
            // Set before formatting, so 30.0 in USD under a US locale prints as $30 rather than
            // $30.00.
            nf.maximumFractionDigits = 0
            nf.currency = Currency.getInstance(currencyCode)
            return nf.format(price)
        }

        /**
         * Divides the raw amount by 1,000,000 before converting it to Double. If getPriceAmount
         * returns an integer type, that division truncates, so 24,990,000 becomes 24, not 24.99.
         */
        private fun getLocalizedPrice(productType: Int, productId: String): String {

            return formatPrice(
                (BillingManager.getInstance().getPriceAmount(productType, productId) / 1000000).toDouble(),
                BillingManager.getInstance().getPrice(productType, productId)
            )
        }
    }
}
