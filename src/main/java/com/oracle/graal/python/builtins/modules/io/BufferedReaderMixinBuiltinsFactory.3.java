package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import java.lang.invoke.VarHandle;
import java.util.Objects;

// Generated node factories for the buffered reader's mixin builtins. The read node dispatches
// between empty, fast, generic and read-all paths based on cached specialization state.
@GeneratedBy(BufferedReaderMixinBuiltins.class)
public final class BufferedReaderMixinBuiltinsFactory {

    /**
     * Resolved once; each read-all cache creates its own dispatched instance from it.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Factory for the read node of buffered readers.
     */
    @GeneratedBy(BufferedReaderMixinBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadNode> {

        /**
         * Checks the receiver and size against the active specializations and specializes further
         * on a miss.
         */
        @GeneratedBy(BufferedReaderMixinBuiltins.ReadNode.class)
        static final class ReadNodeGen extends BufferedReaderMixinBuiltins.ReadNode {
            /**
             * The inlined nodes below share the read-all cache's two int state fields by bit
             * range. In state 0, the two profiles use bits 9-10 and 11-12, GetClassNode uses bits
             * 13-29 and the raise node uses bit 30. In state 1, the method call uses bits 0-9.
             * These ranges must not overlap.
             */
            private static final InlineSupport.StateField BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER = InlineSupport.StateField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_state_0_");
            private static final InlineSupport.StateField BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_1_UPDATER = InlineSupport.StateField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_state_1_");
            private static final InlinedConditionProfile INLINED_BUFFEREDREADER_READ_ALL_HAS_READALL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER.subUpdater(9, 2)));
            private static final InlinedConditionProfile INLINED_BUFFEREDREADER_READ_ALL_CURRENT_SIZE0_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER.subUpdater(11, 2)));
            private static final GetClassNode INLINED_BUFFEREDREADER_READ_ALL_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER.subUpdater(13, 17), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_getClassNode__field1_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_BUFFEREDREADER_READ_ALL_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_1_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field11_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_BUFFEREDREADER_READ_ALL_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER.subUpdater(30, 1), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_raiseNode__field1_", Node.class)));

            /**
             * One bit per active specialization: 0x1 is the init error for an object that is not
             * OK, 0x2 empty, 0x4 readFast, 0x8 the generic read, 0x10 read all, and 0x20 the init
             * error for an invalid size. The field is compilation-final, so compiled code folds
             * these checks, and adding any bit must come with invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory;
            @Child private PRaiseNode initError0_raiseNode_;
            @Child private BufferedreaderReadGenericData bufferedreaderReadGeneric_cache;
            @Child private BufferedreaderReadAllData bufferedreaderReadAll_cache;
            @Child private PRaiseNode initError1_raiseNode_;

            private ReadNodeGen() {}

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object sizeValue) {
                // The state is read once so that every guard below tests the same snapshot.
                int state_0 = state_0_;
                // Deliberately empty: an uninitialized node, or a receiver that is not PBuffered,
                // goes straight to specialization.
                if (state_0 == 0 || !(selfValue instanceof PBuffered self)) {
                } else if ((state_0 & 0x1) != 0 /* is-active initError(PBuffered, Object, PRaiseNode) */ && initError0_raiseNode_ != null && !(self.isOK())) {
                    return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(self, sizeValue, initError0_raiseNode_);
                } else if ((state_0 & 0x3e) != 0 /* is-active empty || readFast || bufferedreaderReadGeneric || bufferedreaderReadAll || initError */ && sizeValue instanceof Integer) {
                    int size = (int) sizeValue;
                    // The doubled negation reads as self.isOK(). Size 0 always yields the empty
                    // result.
                    if ((state_0 & 0x2) != 0 /* is-active empty */ && factory != null && (!((!(self.isOK())))) && (size == 0)) {
                        PythonObjectFactory factoryValue = factory;
                        return empty(frameValue, self, size, factoryValue);
                    } else if (((state_0 & 0x4) != 0 /* is-active readFast */ && factory != null && (!((!(self.isOK())))) && (size > 0) && BufferedReaderMixinBuiltins.ReadNode.isReadFast(self, size))) {
                        PythonObjectFactory factoryValue1 = factory;
                        return readFast(frameValue, self, size, factoryValue1);
                    } else if ((state_0 & 0x8) != 0 /* is-active bufferedreaderReadGeneric */ && bufferedreaderReadGeneric_cache != null && factory != null && (!((!(self.isOK())))) && (size > 0) && !(BufferedReaderMixinBuiltins.ReadNode.isReadFast(self, size))) {
                        BufferedreaderReadGenericData s2_ = bufferedreaderReadGeneric_cache;
                        PythonObjectFactory factoryValue2 = factory;
                        return bufferedreaderReadGeneric(frameValue, self, size, s2_, INLINED_BUFFEREDREADER_READ_GENERIC_LOCK_, INLINED_BUFFEREDREADER_READ_GENERIC_RAW_READ_NODE_, INLINED_BUFFEREDREADER_READ_GENERIC_FILL_BUFFER_NODE_, INLINED_BUFFEREDREADER_READ_GENERIC_FLUSH_AND_REWIND_UNLOCKED_NODE_, factoryValue2);
                    } else if (((state_0 & 0x10) != 0 /* is-active bufferedreaderReadAll */ && bufferedreaderReadAll_cache != null && factory != null && (!((!(self.isOK())))) && BufferedReaderMixinBuiltins.ReadNode.isReadAll(size))) {
                        BufferedreaderReadAllData s4_ = bufferedreaderReadAll_cache;
                        PythonObjectFactory factoryValue3 = factory;
                        return bufferedreaderReadAll(frameValue, self, size, s4_, INLINED_BUFFEREDREADER_READ_ALL_LOCK_, INLINED_BUFFEREDREADER_READ_ALL_FLUSH_AND_REWIND_UNLOCKED_NODE_, s4_.readallAttr_, INLINED_BUFFEREDREADER_READ_ALL_HAS_READALL_PROFILE_, INLINED_BUFFEREDREADER_READ_ALL_CURRENT_SIZE0_PROFILE_, s4_.dispatchGetattribute_, INLINED_BUFFEREDREADER_READ_ALL_GET_CLASS_NODE_, INLINED_BUFFEREDREADER_READ_ALL_CALL_METHOD_, s4_.bufferLib_, factoryValue3, INLINED_BUFFEREDREADER_READ_ALL_RAISE_NODE_);
                    } else if ((state_0 & 0x20) != 0 /* is-active initError(VirtualFrame, PBuffered, int, PRaiseNode) */ && initError1_raiseNode_ != null && (!((!(self.isOK())))) && !(BufferedReaderMixinBuiltins.ReadNode.isValidSize(size))) {
                        return BufferedReaderMixinBuiltins.ReadNode.initError(frameValue, self, size, initError1_raiseNode_);
                    }
                }
                // No active specialization matched, so compiled code that relied on the current
                // state bits is discarded before a new bit is added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, sizeValue);
            }

            /**
             * Tries specializations in a fixed order: not OK, empty, readFast, generic read, read
             * all, invalid size. The first match sets its bit and runs. Reordering changes which
             * path wins wherever guards overlap.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object sizeValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PBuffered) {
                    PBuffered self = (PBuffered) selfValue;
                    // Checked before the size, so an object that is not OK raises its init error
                    // for any size argument, integer or not.
                    if ((!(self.isOK()))) {
                        {
                            PRaiseNode initError0RaiseNode_ = this.insert(PRaiseNode.create());
                            Objects.requireNonNull(initError0RaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes the node's construction visible before the field
                            // that publishes it. The state bit is written only after that, and the
                            // fast path still checks the field for null.
                            VarHandle.storeStoreFence();
                            this.initError0_raiseNode_ = initError0RaiseNode_;
                            state_0 = state_0 | 0x1 /* add-active initError(PBuffered, Object, PRaiseNode) */;
                            state_0_ = state_0;
                            return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(self, sizeValue, initError0RaiseNode_);
                        }
                    }
                    // An OK object with a size that is not an Integer ends in the
                    // unsupported-specialization error below.
                    if (sizeValue instanceof Integer) {
                        int size = (int) sizeValue;
                        if (self.isOK() && (size == 0)) {
                            PythonObjectFactory factoryValue = null;
                            {
                                factoryValue = factory;
                                if (factoryValue == null) {
                                    factoryValue = this.insert(PythonObjectFactory.create());
                                    // Null marks the shared factory as not yet created, so a
                                    // creator that returns null cannot be stored.
                                    if (factoryValue == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Stored only if still unset, so that empty, readFast, the generic
                                // read and read all keep using one shared factory instance.
                                if (factory == null) {
                                    VarHandle.storeStoreFence();
                                    factory = factoryValue;
                                }
                            }
                            state_0 = state_0 | 0x2 /* add-active empty */;
                            state_0_ = state_0;
                            return empty(frameValue, self, size, factoryValue);
                        } else if (self.isOK() && (size > 0) && BufferedReaderMixinBuiltins.ReadNode.isReadFast(self, size)) {
                            PythonObjectFactory factoryValue_ = null;
                            {
                                factoryValue_ = factory;
                                if (factoryValue_ == null) {
                                    factoryValue_ = this.insert(PythonObjectFactory.create());
                                    if (factoryValue_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (factory == null) {
                                    VarHandle.storeStoreFence();
                                    factory = factoryValue_;
                                }
                            }
                            state_0 = state_0 | 0x4 /* add-active readFast */;
                            state_0_ = state_0;
                            return readFast(frameValue, self, size, factoryValue_);
                        } else {
                            BufferedreaderReadGenericData s2_ = null;
                            if (self.isOK() && (size > 0) && !(BufferedReaderMixinBuiltins.ReadNode.isReadFast(self, size))) {
                                {
                                    // The generic cache is adopted by this node but published only
                                    // after its factory is settled.
                                    s2_ = this.insert(new BufferedreaderReadGenericData());
                                    PythonObjectFactory factoryValue__ = null;
                                    {
                                        factoryValue__ = factory;
                                        if (factoryValue__ == null) {
                                            // A factory first created here is adopted by the
                                            // generic cache node, but it is also kept in the
                                            // shared field for the other paths.
                                            factoryValue__ = s2_.insert(PythonObjectFactory.create());
                                            if (factoryValue__ == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        if (factory == null) {
                                            factory = factoryValue__;
                                        }
                                    }
                                    // This single fence covers both the shared factory stored
                                    // above and the cache object, so neither can be seen before
                                    // its contents are.
                                    VarHandle.storeStoreFence();
                                    bufferedreaderReadGeneric_cache = s2_;
                                    state_0 = state_0 | 0x8 /* add-active bufferedreaderReadGeneric */;
                                    state_0_ = state_0;
                                    return bufferedreaderReadGeneric(frameValue, self, size, s2_, INLINED_BUFFEREDREADER_READ_GENERIC_LOCK_, INLINED_BUFFEREDREADER_READ_GENERIC_RAW_READ_NODE_, INLINED_BUFFEREDREADER_READ_GENERIC_FILL_BUFFER_NODE_, INLINED_BUFFEREDREADER_READ_GENERIC_FLUSH_AND_REWIND_UNLOCKED_NODE_, factoryValue__);
                                }
                            }
                            BufferedreaderReadAllData s4_ = null;
                            // For an object whose isOK() is true, this branch is reached only with
                            // a negative size. Size 0 was already taken by empty above, and every
                            // positive size goes to readFast or the generic read, because their
                            // isReadFast guards are exact complements.
                            if (self.isOK() && BufferedReaderMixinBuiltins.ReadNode.isReadAll(size)) {
                                {
                                    s4_ = this.insert(new BufferedreaderReadAllData());
                                    LookupAttributeInMRONode readallAttr = null;
                                    // Looks up the read-all attribute by its constant name in the
                                    // MRO.
                                    readallAttr = s4_.insert(LookupAttributeInMRONode.create(BufferedReaderMixinBuiltins.ReadNode.T_READALL));
                                    readallAttr = Objects.requireNonNull(readallAttr, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s4_.readallAttr_ = readallAttr;
                                    CallUnaryMethodNode dispatchGetattribute = null;
                                    dispatchGetattribute = s4_.insert(CallUnaryMethodNode.create());
                                    dispatchGetattribute = Objects.requireNonNull(dispatchGetattribute, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s4_.dispatchGetattribute_ = dispatchGetattribute;
                                    PythonBufferAccessLibrary bufferLib = null;
                                    // A dispatched buffer library with a limit of 1.
                                    bufferLib = s4_.insert(BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                    bufferLib = Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s4_.bufferLib_ = bufferLib;
                                    PythonObjectFactory factoryValue___ = null;
                                    {
                                        factoryValue___ = factory;
                                        if (factoryValue___ == null) {
                                            factoryValue___ = s4_.insert(PythonObjectFactory.create());
                                            if (factoryValue___ == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        if (factory == null) {
                                            factory = factoryValue___;
                                        }
                                    }
                                    VarHandle.storeStoreFence();
                                    bufferedreaderReadAll_cache = s4_;
                                    state_0 = state_0 | 0x10 /* add-active bufferedreaderReadAll */;
                                    state_0_ = state_0;
                                    return bufferedreaderReadAll(frameValue, self, size, s4_, INLINED_BUFFEREDREADER_READ_ALL_LOCK_, INLINED_BUFFEREDREADER_READ_ALL_FLUSH_AND_REWIND_UNLOCKED_NODE_, readallAttr, INLINED_BUFFEREDREADER_READ_ALL_HAS_READALL_PROFILE_, INLINED_BUFFEREDREADER_READ_ALL_CURRENT_SIZE0_PROFILE_, dispatchGetattribute, INLINED_BUFFEREDREADER_READ_ALL_GET_CLASS_NODE_, INLINED_BUFFEREDREADER_READ_ALL_CALL_METHOD_, bufferLib, factoryValue___, INLINED_BUFFEREDREADER_READ_ALL_RAISE_NODE_);
                                }
                            } else if (self.isOK() && !(BufferedReaderMixinBuiltins.ReadNode.isValidSize(size))) {
                                PRaiseNode initError1RaiseNode_ = this.insert(PRaiseNode.create());
                                Objects.requireNonNull(initError1RaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.initError1_raiseNode_ = initError1RaiseNode_;
                                state_0 = state_0 | 0x20 /* add-active initError(VirtualFrame, PBuffered, int, PRaiseNode) */;
                                state_0_ = state_0;
                                return BufferedReaderMixinBuiltins.ReadNode.initError(frameValue, self, size, initError1RaiseNode_);
                            }
                        }
                    }
                }
                // Reached when selfValue is not PBuffered, when sizeValue is not an Integer, or
                // when an OK object has a negative size that neither read all nor the invalid-size
                // check accepts.
                throw new UnsupportedSpecializationException(this, null, selfValue, sizeValue);
            }
        }
    }
}
