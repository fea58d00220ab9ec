package com.privetia.app.ui

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jsj.library.ext.getAppContext
import com.privetia.app.App
import com.privetia.app.adapter.AnnounceNavAdapter
import com.privetia.app.adapter.AnnounceTopAdapter
import com.privetia.app.databinding.ActivityMain2Binding
import com.privetia.app.ext.setOnDebouncedClickListener
import io.noties.markwon.Markwon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList

suspend fun MainActivity2.showNoticeTabs(binding: ActivityMain2Binding) {
    val tabs = tabListAnnounce

    val showTabs = tabs?.let {
        // Sin pestañas: ocultar el contenedor y terminar sin configurar los botones
        if (it.isEmpty()) {
            binding.announceContainer.visibility = View.GONE
            // This return leaves showNoticeTabs itself, not just the let block, so an empty list
            // also skips the close and extend listeners and resetToDefault.
            return
        }
        binding.announceContainer.visibility = View.VISIBLE

        // Procesamiento asíncrono de datos
        val flow = it.asFlow()
            .map { notice -> notice }
            .flowOn(Dispatchers.Default)  // Cambia al hilo de trabajo Default

        // Recolectar datos desde el flujo
        val resultList = flow.toList()

        // Asegúrate de que las vistas sean modificadas en el hilo principal
        withContext(Dispatchers.Main) {
            // Configurar adaptadores con los datos procesados
            announceTopAdapter = AnnounceTopAdapter(resultList.toMutableList())
            announceNavAdapter = AnnounceNavAdapter(navList)
            markwon = Markwon.create(getAppContext())

            // Configurar los RecyclerViews
            if (resultList.isNotEmpty()) {
                // The span count equals the tab count so every tab fits in one row, e.g. 3 tabs
                // give 3 columns; a span of zero is rejected, hence the emptiness check.
                tovRv.layoutManager = GridLayoutManager(this@showNoticeTabs, resultList.size)
            } else {
                Log.e("MainActivity2", "No tabs available for layout")
            }
            navRv.layoutManager = LinearLayoutManager(this@showNoticeTabs)

            tovRv.adapter = announceTopAdapter
            navRv.adapter = announceNavAdapter

            // Listeners para actualizar la selección
            announceTopAdapter?.setOnItemClickListener { _, _, position -> updateTabSelection(resultList, position) }
            // The nav listener receives the tab list, not navList.
            announceNavAdapter?.setOnItemClickListener { _, _, position -> updateNavSelection(resultList, position) }
        }
    } ?: run {
        // Sin tabs o sin adaptador de navegación: ocultar el contenedor
        binding.announceContainer.visibility = View.GONE
        // This branch runs for a null tab list, and also whenever the let block's last expression
        // yields null.
        Log.e("MainActivity2", "tabListAnnounce is null")
    }


    // Configurar el listener para el botón de cerrar
    closeButton.setOnDebouncedClickListener {
        navList.clear()
        binding.announceContainer.removeAllViews()
        binding.announceContainer.visibility = View.GONE
        App.eventViewModelInstance.showAnnounceDialog.value = false  // Ocultar el anuncio
    }

    // Configurar el listener para el botón de extensión en tvExtent
    tvExtent.setOnDebouncedClickListener {
        extVO?.let { ext ->
            handleExtendAction(ext)
        }

        // The container is hidden even when extVO is null and no extend action runs.
        binding.announceContainer.removeAllViews()  // Eliminar vistas del contenedor
        binding.announceContainer.visibility = View.GONE  // Ocultar el contenedor
    }

    // Restablecer a los valores predeterminados
    resetToDefault()
}
