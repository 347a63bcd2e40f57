package unnamed

/**
 * The app's website, named in the caption of shared images (https://<subdomain>.lawsite.example/).
 * The subdomain is a setting: the system property `nederlandsewet.siteSubdomain`, else the app's
 * own name "nederlandsewet".
 */
object SiteConfig {
    @JvmStatic
    fun subdomain(): String = System.getProperty("nederlandsewet.siteSubdomain") ?: "nederlandsewet"
}
