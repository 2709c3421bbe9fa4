/*
 * Converts a Python argument into a readable buffer through PythonBufferAcquireLibrary, or handles
 * PNone arguments through doNoValue and doNoValueAndNone, by choosing specializations at run time.
 * execute tries each case whose bit is set in state_0_. If none matches, it drops to the
 * interpreter and calls executeAndSpecialize, which records the matching case and runs it. Object
 * arguments first get cached library entries, kept in a linked chain of ObjectCacheData nodes, one
 * for each value that no existing entry accepts. When the chain reaches the call-site depth limit,
 * one uncached library replaces the whole chain.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ReadableBufferConversionNode.class)
public final class ReadableBufferConversionNodeGen extends ReadableBufferConversionNode {

    /**
     * Bit set of active cases: 0b1 doNoValue, 0b10 doNoValueAndNone, 0b100 cached doObject, 0b1000
     * uncached doObject. Zero means nothing has run yet, so execute goes straight to
     * specialization.
     */
    @CompilationFinal private int state_0_;

    /**
     * Field handle that reads the cache head with volatile semantics and swaps it with
     * compareAndSet, so entries added by concurrent specializations are not lost.
     */
    static final InlineSupport.ReferenceField<ObjectCacheData> OBJECT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "object0_cache", ObjectCacheData.class);
    /**
     * Head of the chain of cached entries, with the newest entry first; set to null once the
     * uncached case takes over.
     */
    @Child @UnsafeAccessedField private ObjectCacheData object0_cache;
    /**
     * Call data for the uncached case. execute treats null as not ready, so this is written only
     * after it is fully built.
     */
    @CompilationFinal private IndirectCallData uncachedIndirectCallData;

    /**
     * Resolved once per class; it supplies both the per-receiver cached libraries and the shared
     * uncached one.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    private ReadableBufferConversionNodeGen(Object defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    @ExplodeLoop
    public Object execute(VirtualFrame frameValue, Object valueValue) {
        int state_0 = state_0_;
        if ((state_0 != 0)) {
            // A PNone that passes neither guard here, such as one that is not the no-value marker
            // while useDefaultForNone is false, falls through to the object cases below.
            if (((state_0 & 0b11)) != 0 /* is-active doNoValue(PNone) || doNoValueAndNone(PNone) */ && valueValue instanceof PNone) {
                PNone value = (PNone) valueValue;
                if ((state_0 & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    // Checks in assertion-enabled runs that the field guard still has the value it
                    // had when this case was activated.
                    assert DSLSupport.assertIdempotence(!(useDefaultForNone));
                    if (PGuards.isNoValue(value)) {
                        return doNoValue(value);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(value);
                }

            }
            if ((state_0 & 0b1100) != 0 /* is-active doObject(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary) */) {
                if ((state_0 & 0b100) != 0 /* is-active doObject(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary) */) {
                    {
                        ObjectCacheData s = this.object0_cache;
                        while (s != null) {
                            // Entries are tried newest first, and the first whose library accepts
                            // the value is used. A value that no entry accepts falls through to
                            // the uncached check or to respecialization.
                            if ((s.acquireLib.accepts(valueValue)) && !(isHandledPNone(valueValue))) {
                                return doObject(frameValue, valueValue, s.indirectCallData, s.acquireLib);
                            }
                            s = s.next;
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active doObject(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary) */) {
                    IndirectCallData indirectCallData__ = this.uncachedIndirectCallData;
                    // The null check keeps this path from running before executeAndSpecialize has
                    // published the call data.
                    if (indirectCallData__ != null && (!(isHandledPNone(valueValue)))) {
                        // Makes this node the current encapsulating node while the uncached
                        // library runs, so calls inside it are attributed here. The finally block
                        // restores the previous node even when doObject throws.
                        EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
                        Node prev__ = encapsulating__.set(this);
                        try {
                            PythonBufferAcquireLibrary acquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY.getUncached();
                            return doObject(frameValue, valueValue, indirectCallData__, acquireLib);
                        } finally {
                            encapsulating__.set(prev__);
                        }
                    }
                }

            }

        }
        // No active case matched, so this leaves compiled code, invalidates it, and lets
        // executeAndSpecialize pick and record a case.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, valueValue);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object valueValue) {
        int state_0 = this.state_0_;
        if (valueValue instanceof PNone) {
            PNone value = (PNone) valueValue;
            // These are the same guards as in execute: doNoValue needs useDefaultForNone false and
            // the no-value marker, while doNoValueAndNone takes every PNone when useDefaultForNone
            // is true.
            if (!useDefaultForNone && PGuards.isNoValue(value)) {
                this.state_0_ = state_0 = state_0 | 0b1;
                return doNoValue(value);
            }
            if (useDefaultForNone) {
                this.state_0_ = state_0 = state_0 | 0b10;
                return doNoValueAndNone(value);
            }
        }
        // Once the uncached case is active, no new cached entries are made.
        if ((state_0 & 0b1000) == 0 /* is-not doObject(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary) */) {
            // Loops only to retry after a lost compareAndSet.
            while (true) {
                int count0_ = 0;
                ObjectCacheData s = OBJECT_CACHE_UPDATER.getVolatile(this);
                ObjectCacheData originalS__ = s;
                while (s != null) {
                    if ((s.acquireLib.accepts(valueValue)) && !(isHandledPNone(valueValue))) {
                        break;
                    }
                    s = s.next;
                    // Counts the entries passed, so a full walk yields the chain length.
                    count0_++;
                }
                // A new entry is made only when no entry accepts the value and the chain is below
                // the limit. With a limit of 2 and two entries present, count0_ is 2, the test
                // fails, and control goes to the uncached case.
                if (s == null && !isHandledPNone(valueValue) && count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                    // The new entry links to the old head and is adopted as a child of this node.
                    s = this.insert(new ObjectCacheData(originalS__));
                    IndirectCallData indirectCallData = IndirectCallData.createFor(s);
                    Objects.requireNonNull(indirectCallData,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s.indirectCallData = indirectCallData;
                    // The library is created for this value and adopted by the entry, so its
                    // accepts test can match this entry again on later calls.
                    PythonBufferAcquireLibrary acquireLib = s.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY.create(valueValue)));
                    Objects.requireNonNull(acquireLib,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s.acquireLib = acquireLib;
                    // Publishes the entry only if the head is still the one read at the start.
                    // Otherwise the entry is dropped and the walk restarts on the new chain.
                    if (!OBJECT_CACHE_UPDATER.compareAndSet(this, originalS__, s)) {
                        // the cache was changed concurrently, retry
                        continue;
                    }
                    this.state_0_ = state_0 = state_0 | 0b100;
                }
                // s is null here only when no entry matched and the limit blocked a new one.
                if (s != null) {
                    return doObject(frameValue, valueValue, s.indirectCallData, s.acquireLib);
                }
                break;
            }
        }
        PythonBufferAcquireLibrary acquireLib = null;
        EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
        Node prev__ = encapsulating__.set(this);
        try {
            if (!isHandledPNone(valueValue)) {
                IndirectCallData indirectCallData_ = IndirectCallData.createFor(this);
                Objects.requireNonNull(indirectCallData_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the call data's construction before the field write, because execute
                // reads that field without locking.
                VarHandle.storeStoreFence();
                this.uncachedIndirectCallData = indirectCallData_;
                acquireLib = (PYTHON_BUFFER_ACQUIRE_LIBRARY.getUncached());
                // Drops the cached chain; from now on the uncached library serves every receiver.
                this.object0_cache = null;
                // Mask 0xfffffffb clears the cached bit and 0b1000 sets the uncached one, so a
                // state of 0b0101 becomes 0b1001.
                this.state_0_ = state_0 = (state_0 & 0xfffffffb /* remove doObject(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary) */) | 0b1000
                                /* add doObject(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary) */;
                return doObject(frameValue, valueValue, indirectCallData_, acquireLib);
            }
        } finally {
            encapsulating__.set(prev__);
        }
        // Reached only when isHandledPNone is true for a value that neither PNone case took.
        throw new UnsupportedSpecializationException(this, null, valueValue);
    }

    /**
     * Represents a specialization data node in the specialization data class hierarchy. Contains
     * all data fields for a single specialization.
     */
    @GeneratedBy(ReadableBufferConversionNode.class)
    @DenyReplace
    private static final class ObjectCacheData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Older entry, or null at the end of the chain.
         */
        @Child ObjectCacheData next;
        @CompilationFinal IndirectCallData indirectCallData;
        /**
         * Library created for the value that made this entry; its accepts test selects the entry.
         */
        @Child PythonBufferAcquireLibrary acquireLib;

        ObjectCacheData(ObjectCacheData next) {
            this.next = next;
        }

    }

    /**
     * Factory for the node; both arguments pass to the superclass constructor.
     */
    @NeverDefault
    public static ReadableBufferConversionNode create(Object defaultValue, boolean useDefaultForNone) {
        return new ReadableBufferConversionNodeGen(defaultValue, useDefaultForNone);
    }

}
