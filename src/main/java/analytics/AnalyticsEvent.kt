package analytics

/**
 * The analytics events the app records; type is the event id sent to the analytics service.
 */
enum class AnalyticsEvent(val type: String) {
    APP_LAUNCH("app_launch"),
    AGREEMENT_AGREE("agreement_agree"),
    AGREEMENT_DISAGREE("agreement_disagree"),
    EPISODE_COLLECT("episode_collect"),
    EPISODE_LATELY("episode_lately"),
    EPISODE_RECOMMEND("episode_recommend"),
    HOT_LIST("hot_list"),
    THEATER_NEW_RECOMMEND_LIST("theater_new_recommend_list"),
    THEATER_HOT_LIST("theater_hot_list"),
    THEATER_TYPE_LIST_1("theater_type_list_1"),
    THEATER_TYPE_LIST_2("theater_type_list_2"),
    EPISODE_NEW_RECOMMEND("episode_new_recommend"),
    EPISODE_HOT("episode_hot"),
    EPISODE_TYPE_1("episode_type_1"),
    EPISODE_TYPE_2("episode_type_2"),
}
