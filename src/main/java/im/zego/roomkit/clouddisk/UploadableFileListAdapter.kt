/*
 * Feeds a RecyclerView a fixed list of six supported file types, each row showing an icon, a name
 * string and its extensions. Item count and binding both read the fileType array by position, so
 * the array alone decides the rows and their order. There is one view type, and no outside data is
 * passed in.
 */
package im.zego.roomkit.clouddisk

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.zego.roomkit.R

class UploadableFileListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries show in this order, and adding one here adds a row with no other change.
     */
    private val fileType = arrayOf(
        FileType(R.drawable.roomkit_ppt2, R.string.roomkit_ppt_file, ".ppt .pptx"),
        FileType(R.drawable.roomkit_doc2, R.string.roomkit_word_file, ".doc .docx"),
        FileType(R.drawable.roomkit_excel2, R.string.roomkit_excel_file, ".xls .xlsx"),
        FileType(R.drawable.roomkit_pdf2, R.string.roomkit_pdf_file, ".pdf"),
        FileType(
            R.drawable.roomkit_piture2,
            R.string.roomkit_image_file,
            ".jpg .jpeg .png .bmp"
        ),
        FileType(R.drawable.roomkit_txt2, R.string.roomkit_txt_file, ".txt")
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.roomkit_item_file_support_type, parent, false)
        // A plain anonymous holder is enough because onBindViewHolder looks up its views by id on
        // every bind instead of caching them.
        return object : RecyclerView.ViewHolder(itemView) {}
    }

    override fun getItemCount(): Int {
        return fileType.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = fileType.get(position)
        val iconView = holder.itemView.findViewById<ImageView>(R.id.icon)
        val nameView = holder.itemView.findViewById<TextView>(R.id.name)
        val descView = holder.itemView.findViewById<TextView>(R.id.desc)
        iconView.setImageResource(type.iconType)
        nameView.setText(type.nameRes)
        // The roomkit_file_extension string is used as a format pattern with desc as its only
        // argument, so the PDF row fills in ".pdf".
        descView.text = String.format(
            holder.itemView.context.getString(R.string.roomkit_file_extension),
            type.desc
        )
    }

    data class FileType(
        var iconType: Int,
        var nameRes: Int,
        var desc: String
    )
}
