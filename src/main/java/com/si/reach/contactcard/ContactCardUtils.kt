/*
 * Turns a user's social media data into contact cards and sends chosen cards to the Flutter side
 * to build a vCard string. getContactAccounts walks the names in contactCardNames order through
 * getSocialAccountsByName, which uses the shared tempList to drop repeated URLs. generateVCF
 * splits a card list into emails, phone and WhatsApp maps and a map for the other social names. It
 * passes these with the user's name to FlutterInterface, whose result goes to onFileRetrieved.
 */
package com.si.reach.contactcard

import androidx.appcompat.app.AppCompatActivity
import com.si.reach.FlutterInterface
import com.si.reach.Models.UserModel
import java.io.File

object ContactCardUtils {

    /**
     * Holds URL texts already turned into cards, so a repeated URL keeps only the card of
     * whichever name comes first in contactCardNames order; getContactAccounts clears it, so it
     * only dedups within one call.
     */
    private val tempList = arrayListOf<String>()

    /**
     * This order sets the order of returned cards; Phone, Whatsapp and Email are read on their own
     * in generateVCF, the rest through socialMediaNames.
     */
    private val contactCardNames = listOf(
        "Phone",
        "Whatsapp",
        "Instagram",
        "Facebook",
        "Youtube",
        "Twitter",
        "Maps",
        "SMS",
        "TikTok",
        "Telegram",
        "Viber",
        "Pinterest",
        "LinkedIn",
        "Email"
    )

    private val socialMediaNames = listOf(
        "Instagram",
        "Facebook",
        "Youtube",
        "Twitter",
        "Maps",
        "SMS",
        "TikTok",
        "Telegram",
        "Viber",
        "Pinterest",
        "LinkedIn"
    )

    fun getContactAccounts(userModel: UserModel): ArrayList<ContactCardModel> {
        tempList.clear()
        val contactCardList = arrayListOf<ContactCardModel>()
        contactCardList.addAll(getSocialAccountsByName(userModel))
        return contactCardList
    }

    fun generateVCF(
        context: AppCompatActivity,
        userModel: UserModel,
        contactCardsList: List<ContactCardModel>,
        onFileRetrieved: (String?) -> Unit
    ) {
        val emails = getUserEmails(contactCardsList)
        val phoneNumbers = getContacts("Phone", contactCardsList)
        val whatsappNumbers = getContacts("Whatsapp", contactCardsList)
        val social = getOtherSocialContacts(socialMediaNames, contactCardsList)

        // With a null name nothing is generated and onFileRetrieved is not called.
        userModel.name?.let { name ->
            FlutterInterface.getInstance()
                .generateVCFString(name, emails, phoneNumbers, whatsappNumbers, social) {
                    println("vcf result: $it")
                    onFileRetrieved(it)
                }
        }
    }

    /**
     * The index counts all cards of this name, not per label: two Phone cards labelled Work and
     * Home give "Work-0" then "Work", and "Home-1".
     */
    private fun getContacts(socialName: String, contactCardsList: List<ContactCardModel>): HashMap<String, String> {
        return HashMap<String, String>().apply {
            // The first entry of each label is keyed without an index suffix
            contactCardsList.filter { it.name == socialName }.forEachIndexed { index, contactCardModel ->
                this["${contactCardModel.label}-${index}".replace("-0", "")] = contactCardModel.url
            }
        }
    }

    /**
     * Keys join name, label and index, then drop "-null" and "-0": an Instagram card at index 0
     * with a null label, stored as the text "null" by getSocialAccountsByName, goes from
     * "Instagram-null-0" to "Instagram".
     */
    private fun getOtherSocialContacts(namesList: List<String>, contactCardsList: List<ContactCardModel>): HashMap<String, String> {
        return HashMap<String, String>().apply {
            namesList.forEach { name ->
                contactCardsList.filter { it.name == name }.forEachIndexed { index, contactCardModel ->
                    this["${contactCardModel.name}-${contactCardModel.label}-${index}"
                        .replace("-null", "")
                        .replace("-0", "")] = contactCardModel.url
                }
            }
        }
    }

    private fun getUserEmails(contactCardsList: List<ContactCardModel>): List<String> {
        return contactCardsList.filter { it.name == "Email" }
            .map { it.url }
    }

    /**
     * Writes ReachContact.vcf in a reachContacts folder under the app's external files directory,
     * creating the folder if needed and appending to any existing file.
     */
    private fun generateVCFFile(context: AppCompatActivity, vcfString: String): File {
        val filepath = context.getExternalFilesDir("")
        val dir = File(filepath, "reachContacts")
        dir.mkdirs()

        val file = File(dir, "ReachContact.vcf")
        file.appendText(vcfString)

        println("File path ${file.absolutePath}")
        return file
    }

    /**
     * For each name, takes the first socialmedia entry with that name and makes a card from each
     * of its accounts unless its URL text is already in tempList; a null url becomes the text
     * "null" and is deduplicated like any other value.
     */
    private fun getSocialAccountsByName(userModel: UserModel): ArrayList<ContactCardModel> {
        val contactCardList = arrayListOf<ContactCardModel>()
        contactCardNames.forEach { name ->
            userModel.socialmedia?.data?.find { it.name == name }?.let { socialMediaModel ->
                socialMediaModel.socialAccounts?.forEach { socialAccountModel ->
                    val name = socialMediaModel.name
                    val value = socialAccountModel.url

                    if (!tempList.contains("$value")) {
                        val contactCard = ContactCardModel().apply {
                            this.name = "$name"
                            this.photo = socialMediaModel.logo
                            this.url = "$value"
                            this.uri = socialAccountModel.uri
                            this.prefix = socialAccountModel.prefix
                            this.label = "${socialAccountModel.label}"
                            this.type = socialMediaModel.type
                        }
                        contactCardList.add(contactCard)
                        tempList.add("$value")
                    }
                }
            }
        }
        return contactCardList
    }
}
