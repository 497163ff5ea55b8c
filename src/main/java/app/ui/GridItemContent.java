package app.ui;

import java.util.List;
import java.util.Map;

/**
 * One tile of the material picker's file grid: the file at the given index of files, marked when it
 * is the selected file, with its remark from fileInfo; a file named by recentFiles (an upload of the
 * last minutes, matched the way FileListRefresher matches them) is marked as new. A click hands the
 * name to onFileClick.
 */
public final class GridItemContent implements kb.g_2 {
    public final List files;
    public final String selectedFile;
    public final Map fileInfo;
    public final List recentFiles;
    public final List allFiles;
    public final kb.c_2 onFileClick;

    public GridItemContent(List files, String selectedFile, Map fileInfo, List recentFiles, List allFiles, kb.c_2 onFileClick) {
        this.files = files;
        this.selectedFile = selectedFile;
        this.fileInfo = fileInfo;
        this.recentFiles = recentFiles;
        this.allFiles = allFiles;
        this.onFileClick = onFileClick;
    }

    @Override
    public final Object i(Object scope, Object index, Object composer, Object changed) {
        String name = (String) this.files.get(((Number) index).intValue());
        boolean recent = false;
        for (Object key : this.recentFiles) {
            if (name.contains((String) key)) {
                recent = true;
            }
        }
        Object remark = this.fileInfo.get(name);
        DeviceFileListDialogKt.FileTile(name, name.equals(this.selectedFile), remark == null ? null : remark.toString(), recent,
                this.onFileClick, (o1.p_2) composer, 0);
        return xa.m_2.a;
    }
}
