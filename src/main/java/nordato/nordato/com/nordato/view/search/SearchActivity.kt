package nordato.nordato.com.nordato.view.search

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import nordato.nordato.com.nordato.R

/**
 * Search entry: the typed query, sent with the keyboard's search action, opens SearchModelActivity
 * with it in "query". This screen stays below the results, so going back edits the query.
 */
open class SearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        findViewById<EditText>(R.id.inputSearch).setOnEditorActionListener { view, actionId, _ ->
            val query = view.text.toString().trim()
            if (actionId == EditorInfo.IME_ACTION_SEARCH && query.isNotEmpty()) {
                startActivity(Intent(this, SearchModelActivity::class.java).putExtra("query", query))
                true
            } else false
        }
    }
}
