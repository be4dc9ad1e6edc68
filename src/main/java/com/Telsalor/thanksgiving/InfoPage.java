/*
 * Inflates activity_info_page and nothing more; it keeps no state, and SecongPage opens it from
 * its privacy link.
 */
package com.Telsalor.thanksgiving;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Privacy page: the text of R.string.privacy_text. */
public class InfoPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_page);
    }
}
