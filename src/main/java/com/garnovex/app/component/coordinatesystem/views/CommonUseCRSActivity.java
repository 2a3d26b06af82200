/*
 * Lists the ".xml" files in the coordinate-system folder by name without extension. A tap puts the
 * chosen file's absolute path in the result and closes the screen.
 */
package com.garnovex.app.component.coordinatesystem.views;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.ui.widget.CustomTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.garnovex.app.model.system.StoragePaths;

/**
 * Commonly used coordinate systems: the CRS files exported to the coordinate-system folder. A tap
 * returns the file's path under "filePath", which the coordinate-system screens load.
 */
public class CommonUseCRSActivity extends CSStyledBaseActivity implements CustomTitleBar.TitleBarListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_common_use_crs);
        ((CustomTitleBar) findViewById(R.id.titleBar)).setOnClickListener((CustomTitleBar.TitleBarListener) this);
        List<File> files = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // The suffix match ignores case. listFiles returns null when the folder is missing or is
        // not a directory, which leaves the list empty.
        File[] list = new File(StoragePaths.getCoordSysDir()).listFiles((dir, name) -> name.toLowerCase().endsWith(".xml"));
        if (list != null) {
            for (File f : list) {
                files.add(f);
                // Strips the last four characters, so "Site.XML" shows as "Site".
                names.add(f.getName().substring(0, f.getName().length() - 4));
            }
        }
        ListView listView = findViewById(R.id.listCrs);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // files and names are filled in step, so position indexes both of them.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("filePath", files.get(position).getAbsolutePath()));
            finish();
        });
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onHelpButton() {
    }
}
