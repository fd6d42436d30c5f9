package net.cyritia.de.app.vo

//classes depending postuwanie do konkretnych modeli statusu
//mamy trzy modele pobierania danych error sucess i loading
data class Resource<out T>(var status: Status, val data: T?, val message: String?, val statusCode: Int?){

    //metoda pobierająca model danych w zaleznosci od kodu odbioru
    companion object{

        fun <T> success(data: T, statusCode: Int): Resource<T>{
            return Resource(Status.SUCCESS, data, null, statusCode)
        }

        fun <T> error(msg: String, data: T?, statusCode: Int): Resource<T>{
            return Resource(Status.ERROR, data, msg, statusCode)
        }

        /**
         * Loading has no HTTP response yet, so statusCode is always null.
         */
        fun <T> loading(data: T?): Resource<T>{
            return Resource(Status.LOADING, data, null, null)
        }

    }

    fun isNull(): Boolean{
        // Only a MutableList counts as empty here. Other empty collections or an empty string
        // still count as present data.
        return data == null || (data is MutableList<*> && data.isEmpty())
    }

}
