package com.ar.lornelin.arplayer.assets;

import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.utils.Action1;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

/**
 * Local cache of the models' 3D assets. A model's files live in {@code <cache>/<model uuid>/}: its
 * zipped asset is downloaded to {@code asset.zip} there, then unpacked into {@code asset/} and deleted.
 * The model's folder (the parent of {@code asset/}) is what the player loads.
 */
public class AssetManagerImpl {

    private static final String ZIPPED_ASSET_NAME = "asset.zip";
    private static final String ASSET_DIRECTORY_NAME = "asset";
    private static final int BUFFER_SIZE = 8192;

    protected final File asset3dCacheDir;
    private final AssetFileServices assetFileServices;

    public AssetManagerImpl(File asset3dCacheDir, AssetFileServices assetFileServices) {
        this.asset3dCacheDir = asset3dCacheDir;
        this.assetFileServices = assetFileServices;
    }

    /**
     * @return true if the model's asset is unpacked locally. A zipped asset that a background
     * download left in the cache is unpacked first.
     */
    public boolean asset3dExistsForModel(Model3D model3D) throws IOException {
        File assetDirectory = localAsset3dDirectory(model3D);
        if (isNonEmptyDirectory(assetDirectory)) {
            return true;
        }

        File zippedAsset = new File(model3dDirectory(model3D), ZIPPED_ASSET_NAME);
        if (zippedAsset.isFile() && zippedAsset.length() > 0) {
            unzipAsset(zippedAsset, assetDirectory);
            return true;
        }
        return false;
    }

    public File localAsset3dDirectory(Model3D model3D) {
        return new File(model3dDirectory(model3D), ASSET_DIRECTORY_NAME);
    }

    /**
     * @return where the zipped asset of the model goes (its folder is created).
     */
    public File zippedAsset3dFile(Model3D model3D) {
        File directory = model3dDirectory(model3D);
        directory.mkdirs();
        return new File(directory, ZIPPED_ASSET_NAME);
    }

    /**
     * Downloads the zipped asset of the model and unpacks it.
     *
     * @param progress told the number of bytes received so far.
     * @return the local asset directory of the model.
     */
    public File downloadAsset3dForModel(Model3D model3D, Action1<Long> progress) throws IOException {
        String modelUrl = model3D.getModelUrl();
        if (modelUrl == null) {
            throw new IOException("Model " + model3D.getUuid() + " has no asset URL");
        }

        File zippedAsset = zippedAsset3dFile(model3D);
        File partialFile = new File(zippedAsset.getPath() + ".part");
        download(modelUrl, partialFile, progress);

        if ((zippedAsset.exists() && !zippedAsset.delete()) || !partialFile.renameTo(zippedAsset)) {
            throw new IOException("Cannot move " + partialFile + " to " + zippedAsset);
        }

        File assetDirectory = localAsset3dDirectory(model3D);
        unzipAsset(zippedAsset, assetDirectory);
        return assetDirectory;
    }

    private File model3dDirectory(Model3D model3D) {
        return new File(asset3dCacheDir, model3D.getUuid());
    }

    private void download(String url, File destination, Action1<Long> progress) throws IOException {
        retrofit2.Response<ResponseBody> response = assetFileServices.download(url).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            if (response.errorBody() != null) {
                response.errorBody().close();
            }
            throw new IOException("Download of " + url + " failed: HTTP " + response.code());
        }

        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            long total = 0;
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                total += count;
                if (progress != null) {
                    progress.call(total);
                }
            }
        } catch (IOException e) {
            destination.delete();
            throw e;
        }
    }

    /**
     * Unpacks the zip into the directory (through a temporary one, so that a failed unpacking
     * leaves nothing behind), then deletes the zip.
     */
    private static void unzipAsset(File zipFile, File directory) throws IOException {
        File temporaryDirectory = new File(directory.getPath() + ".tmp");
        deleteRecursively(temporaryDirectory);
        try {
            unzip(zipFile, temporaryDirectory);
            deleteRecursively(directory);
            if (!temporaryDirectory.renameTo(directory)) {
                throw new IOException("Cannot move " + temporaryDirectory + " to " + directory);
            }
        } catch (IOException e) {
            deleteRecursively(temporaryDirectory);
            throw e;
        }
        zipFile.delete();
    }

    private static void unzip(File zipFile, File directory) throws IOException {
        String directoryPath = directory.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            directory.mkdirs();
            byte[] buffer = new byte[BUFFER_SIZE];
            ZipEntry entry;
            boolean empty = true;
            while ((entry = zip.getNextEntry()) != null) {
                empty = false;
                File file = new File(directory, entry.getName());
                if (!file.getCanonicalPath().startsWith(directoryPath)) {
                    throw new IOException("Zip entry outside of the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int count;
                    while ((count = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
            }
            if (empty) {
                throw new IOException("Not a zip file, or an empty one: " + zipFile);
            }
        }
    }

    private static boolean isNonEmptyDirectory(File directory) {
        String[] children = directory.list();
        return children != null && children.length > 0;
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
