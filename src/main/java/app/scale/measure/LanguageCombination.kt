/*
 * Holds a list of languages plus two flags that mark whether a language feature or a language
 * group is present.
 */
package app.scale.measure

internal data class LanguageCombination(
    var languageList: List<Language> = mutableListOf(),
    var isContainLanguageFeature: Boolean = false,
    var isContainLanguageGroup: Boolean = false
) {
    /**
     * Only the two flags decide the result, so a non-empty languageList with both flags false
     * still gives false.
     */
    fun isAnyLanguageInsert(): Boolean {
        return isContainLanguageFeature || isContainLanguageGroup
    }

    override fun toString(): String {
        return "LanguageComBination(languageList=$languageList, isContainLanguageFeature=$isContainLanguageFeature, isContainLanguageGroup=$isContainLanguageGroup)"
    }
}
