package net.selrelio

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import mapping.TypeMapping
import app.registry.TranscoderEntry
import okhttp3.Headers

class HeaderBuilder {
    /**
     * Header entries are stored flat as name, value, name, value, so each pair takes two slots.
     * The lookup methods cast the same list to other entry types, so one builder must hold only
     * one kind of entry.
     */
    val entries: ArrayList<Any>

    /**
     * The argument is ignored and the list starts with the default capacity.
     */
    constructor(one: Int) {
        this.entries = ArrayList<Any>()
    }


    /** Returns a new empty header builder.   */
    constructor() {
        this.entries = ArrayList<Any>(20)
    }

    /** Adds header with specified `name` and `value`. Does validation of header names and
     * values.  */
    fun addHeader(name: String, value: String) {
        Headers.headersOf(name, value) // validates the name and the value
        addLine(name, value)
    }

    /**
     * Adds a header without performing any validation; only the value is trimmed.
     */
    fun addLine(name: String, value: String) {
        entries.add(name)
        entries.add(value.trim())
    }


    fun build(): Headers {
        // Every entry must be a String, otherwise the cast throws ClassCastException.
        return Headers.headersOf(*entries.map { it as String }.toTypedArray())
    }


    @Synchronized
    fun findMatchingTypes(valueType: Class<*>, targetType: Class<*>): ArrayList<Class<*>> {
        val matchingTypes = ArrayList<Class<*>>()
        if (targetType.isAssignableFrom(valueType)) {
            // The value type already fits the target type, so the target is the only match.
            matchingTypes.add(targetType)
            return matchingTypes
        }
        // Add all [TypeMapping] target classes matching the source.
        entries.forEach {

            if ((it as TypeMapping<*, *>).sourceClass.isAssignableFrom(valueType)
                && targetType.isAssignableFrom(it.targetClass)
                && !matchingTypes.contains(it.targetClass)) {
                matchingTypes.add(it.targetClass)
            }

        }
        return matchingTypes

    }

    @Synchronized
    fun findConverter(conversionType: Class<*>): ResourceTranscoder<*, *>? {
        entries.forEach {


            // The first entry in insertion order whose class accepts the type wins.
            if ((it as TranscoderEntry).resourceClass.isAssignableFrom(conversionType)) {
                return it.transcoder
            }


        }
        return null

    }

    fun removeNamed(name: String) {
        var index = 0
        while (index < entries.size) {
            if (name.equals(entries.get(index) as String, ignoreCase = true)) {
                entries.removeAt(index) // name
                entries.removeAt(index) // value
                // Both slots were removed, so moving back one pair rechecks the same index. For
                // example, [a,1,a,2] with "a" removes both pairs.
                index -= 2
            }
            index += 2
        }
    }
}
