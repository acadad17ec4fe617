/*
 * Holds one Boolean switch per named section or feature, converted to and from JSON by fastjson,
 * where each @JSONField name, not the Kotlin property name, sets the JSON key.
 */
package nordato.nordato.com.nordato.data.local

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every property is a non-null Boolean without a default, so constructing it in code needs all
 * twenty-six flags. Most keys are the snake_case form of the property name, but sectionShareByEva
 * maps to section_evm_homepage_by_eva and sectionOnboardingNotif to section_evm_onboarding_notif,
 * so looking up a key from its property name misses these two. As a data class, two instances
 * holding the same flags compare equal, and copy() can change one flag while keeping the rest.
 */
data class FeatureFlags(
    @JSONField(name = "section_on_boarding")
    val sectionOnBoarding: Boolean,
    @JSONField(name = "section_primary_banner")
    val sectionPrimaryBanner: Boolean,
    @JSONField(name = "section_secondary_banner")
    val sectionSecondaryBanner: Boolean,
    @JSONField(name = "section_tertiary_banner")
    val sectionTertiaryBanner: Boolean,
    @JSONField(name = "section_new_user")
    val sectionNewUser: Boolean,
    @JSONField(name = "section_homepage_top_voucher")
    val sectionHomepageTopVoucher: Boolean,
    @JSONField(name = "section_show_all_promo")
    val sectionShowAllPromo: Boolean,
    @JSONField(name = "section_popular_category")
    val sectionPopularCategory: Boolean,
    @JSONField(name = "section_popular_brand")
    val sectionPopularBrand: Boolean,
    @JSONField(name = "section_information_banner")
    val sectionInformationBanner: Boolean,
    @JSONField(name = "section_zrs")
    val sectionZrs: Boolean,
    @JSONField(name = "section_flash_sale")
    val sectionFlashSale: Boolean,
    @JSONField(name = "section_recommendation")
    val sectionRecommendation: Boolean,
    @JSONField(name = "section_bestseller")
    val sectionBestseller: Boolean,
    @JSONField(name = "section_latest")
    val sectionLatest: Boolean,
    @JSONField(name = "section_recently_sold")
    val sectionRecentlySold: Boolean,
    @JSONField(name = "section_all_product")
    val sectionAllProduct: Boolean,

    @JSONField(name = "section_evm_homepage_by_eva")
    val sectionShareByEva: Boolean,
    @JSONField(name = "section_evm_onboarding_notif")
    val sectionOnboardingNotif: Boolean,

    @JSONField(name = "section_invite_friend")
    val sectionInviteFriend: Boolean,

    @JSONField(name = "section_sla_order")
    val sectionSlaOrder: Boolean,

    @JSONField(name = "feature_marketplace")
    val featureMarketplace: Boolean,
    @JSONField(name = "feature_finished_order")
    val featureFinishedOrder: Boolean,
    @JSONField(name = "feature_contact_center")
    val featureContactCenter: Boolean,
    @JSONField(name = "feature_target_market")
    val featureTargetMarket: Boolean,
    @JSONField(name = "feature_check_membership")
    val featureCheckMembership: Boolean
)
