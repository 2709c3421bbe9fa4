package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.GetSetDescriptor;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_SetDoc.class)
    static final class PyObject_SetDocNodeGen extends PythonCextAbstractBuiltins.PyObject_SetDoc {

        private static final InlineSupport.StateField SET3__PY_OBJECT__SET_DOC_SET3_STATE_0_UPDATER = InlineSupport.StateField.create(Set3Data.lookup_(), "set3_state_0_");
        /**
         * Used for the volatile read and the compare-and-set of set3_cache, so concurrent
         * specialization can detect lost races.
         */
        static final InlineSupport.ReferenceField<Set3Data> SET3_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set3_cache", Set3Data.class);
        /**
         * The inlined IsTypeNode keeps its state in bits 2..6 of set3_state_0_ (offset 2, length
         * 5). Bits 0 and 1 stay free for the cache's own flags, and its child node lives in
         * set3_isType__field1_.
         */
        private static final TypeNodes.IsTypeNode INLINED_SET3_IS_TYPE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, SET3__PY_OBJECT__SET_DOC_SET3_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(Set3Data.lookup_(), "set3_isType__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal
        private int state_0_;

        /**
         * Shared by the PBuiltinFunction, PBuiltinMethod and GetSetDescriptor specializations.
         * Null means not yet initialized, which is why the fast path checks it even when a state
         * bit is set.
         */
        @Node.Child private WriteAttributeToPythonObjectNode write;
        @Node.Child @InlineSupport.UnsafeAccessedField private Set3Data set3_cache;

        private PyObject_SetDocNodeGen() {
        }

        private boolean fallbackGuard_(int state, Object obj, Object doc) {
            // An object matching a specialization whose bit is not yet set must not take the
            // fallback. Returning false sends it to executeAndSpecialize, which activates that
            // specialization.
            if ((state & 0b1) == 0 /* is-not PBuiltinFunction(obj) */ && obj instanceof PBuiltinFunction) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not PBuiltinMethod(obj) */ && obj instanceof PBuiltinMethod) {
                return false;
            }
            if ((state & 0b100) == 0 /* is-not GetSetDescriptor(obj) */ && obj instanceof GetSetDescriptor) {
                return false;
            }
            if ((obj instanceof PythonAbstractNativeObject)) {
                Set3Data s3_ = this.set3_cache;
                PythonAbstractNativeObject nativeObj = ((PythonAbstractNativeObject) obj);
                // A native object is kept out of the fallback while no cache exists or its
                // IsTypeNode state is not initialized. It is also kept out when it is a type, so
                // that the native specialization handles it instead.
                if (s3_ == null || (s3_.set3_state_0_ & 0b1) == 0 || INLINED_SET3_IS_TYPE_.execute(s3_, nativeObj)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(Object obj, Object doc) {
            int state = this.state_0_;
            // State bits: 0b1 function, 0b10 method, 0b100 descriptor, 0b1000 native object,
            // 0b10000 fallback. Zero means nothing is specialized yet.
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PBuiltinFunction(Object, Object) */ && obj instanceof PBuiltinFunction) {
                    PBuiltinFunction function = (PBuiltinFunction) obj;
                    WriteAttributeToPythonObjectNode write__shared = this.write;
                    if (write__shared != null) {
                        return PythonCextAbstractBuiltins.PyObject_SetDoc.set(function, doc, write__shared);
                    }
                }
                if ((state & 0b10) != 0 /* is-active PBuiltinMethod(Object, Object) */ && obj instanceof PBuiltinMethod) {
                    PBuiltinMethod method = (PBuiltinMethod) obj;
                    WriteAttributeToPythonObjectNode write__shared = this.write;
                    if (write__shared != null) {
                        return PythonCextAbstractBuiltins.PyObject_SetDoc.set(method, doc, write__shared);
                    }
                }
                if ((state & 0b100) != 0 /* is-active GetSetDescriptor(Object, Object) */ && obj instanceof GetSetDescriptor) {
                    GetSetDescriptor descriptor = (GetSetDescriptor) obj;
                    WriteAttributeToPythonObjectNode write__shared = this.write;
                    if (write__shared != null) {
                        return PythonCextAbstractBuiltins.PyObject_SetDoc.set(descriptor, doc, write__shared);
                    }
                }
                if ((state & 0b1000) != 0 /* is-active PythonAbstractNativeObject(Object, Object) */) {
                    if ((obj instanceof PythonAbstractNativeObject)) {
                        Set3Data s3__shared = this.set3_cache;
                        if (s3__shared != null && (s3__shared.set3_state_0_ & 0b10) != 0 /* is-active PythonAbstractNativeObject(PythonObject, Object) */) {
                            // The cache node doubles as the inlining target, since the inlined
                            // IsTypeNode's fields live on it.
                            Node inliningTarget__shared = s3__shared;
                            PythonAbstractNativeObject nativeObj = ((PythonAbstractNativeObject) obj);
                            if (INLINED_SET3_IS_TYPE_.execute(inliningTarget__shared, nativeObj)) {
                                return PythonCextAbstractBuiltins.PyObject_SetDoc.set(nativeObj, doc, inliningTarget__shared, INLINED_SET3_IS_TYPE_, s3__shared.writePointerNode_);
                            }
                        }
                    }
                }
                if ((state & 0b10000) != 0 /* is-active Fallback(Object, Object) */) {
                    if (fallbackGuard_(state, obj, doc)) {
                        return PythonCextAbstractBuiltins.PyObject_SetDoc.set(obj, doc);
                    }
                }
            }
            // Reaching here means no active specialization accepted the arguments. Compiled code
            // is invalidated before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, doc);
        }

        private int executeAndSpecialize(Object obj, Object doc) {
            int state = this.state_0_;
            if (obj instanceof PBuiltinFunction) {
                PBuiltinFunction function = (PBuiltinFunction) obj;
                WriteAttributeToPythonObjectNode write__shared = this.write;
                WriteAttributeToPythonObjectNode write_;
                if (write__shared != null) {
                    write_ = write__shared;
                } else {
                    // A null result cannot be stored, because null is reserved to mean
                    // "uninitialized" for this shared field.
                    write_ = this.insert(WriteAttributeToPythonObjectNode.create());
                    if (write_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.write == null) {
                    // The fence makes the inserted node fully visible before another thread can
                    // read it through this.write.
                    VarHandle.storeStoreFence();
                    this.write = write_;
                }
                state = state | 0b1;
                this.state_0_ = state;
                return PythonCextAbstractBuiltins.PyObject_SetDoc.set(function, doc, write_);
            }
            if (obj instanceof PBuiltinMethod) {
                PBuiltinMethod method = (PBuiltinMethod) obj;
                WriteAttributeToPythonObjectNode write__shared = this.write;
                WriteAttributeToPythonObjectNode write_;
                if (write__shared != null) {
                    write_ = write__shared;
                } else {
                    write_ = this.insert(WriteAttributeToPythonObjectNode.create());
                    if (write_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.write == null) {
                    VarHandle.storeStoreFence();
                    this.write = write_;
                }
                state = state | 0b10;
                this.state_0_ = state;
                return PythonCextAbstractBuiltins.PyObject_SetDoc.set(method, doc, write_);
            }
            if (obj instanceof GetSetDescriptor) {
                GetSetDescriptor descriptor = (GetSetDescriptor) obj;
                WriteAttributeToPythonObjectNode write__shared = this.write;
                WriteAttributeToPythonObjectNode write_;
                if (write__shared != null) {
                    write_ = write__shared;
                } else {
                    write_ = this.insert(WriteAttributeToPythonObjectNode.create());
                    if (write_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.write == null) {
                    VarHandle.storeStoreFence();
                    this.write = write_;
                }
                state = state | 0b100;
                this.state_0_ = state;
                return PythonCextAbstractBuiltins.PyObject_SetDoc.set(descriptor, doc, write_);
            }
            Node inliningTarget__ = null;
            if ((obj instanceof PythonAbstractNativeObject)) {
                PythonAbstractNativeObject nativeObj = ((PythonAbstractNativeObject) obj);
                while (true) {
                    int count3_ = 0;
                    Set3Data s3__shared = SET3_CACHE_UPDATER.getVolatile(this);
                    Set3Data s3_original = s3__shared;
                    while (true) {
                        if (s3__shared != null) {
                            if ((s3__shared.set3_state_0_ & 0b10) != 0 /* is-active PythonAbstractNativeObject(PythonObject, Object) */) {
                                inliningTarget__ = s3__shared;
                                if (INLINED_SET3_IS_TYPE_.execute(inliningTarget__, nativeObj)) {
                                    break;
                                }
                            }
                            if ((s3__shared.set3_state_0_ & 0b10) != 0 /* is-active PythonAbstractNativeObject(PythonObject, Object) */) {
                                count3_++;
                            }
                            s3__shared = null;
                        }
                        break;
                    }
                    // Allows at most one cache instance (count3_ < 1). A second native type that
                    // misses the cache also ends up in the fallback.
                    if (s3__shared == null && count3_ < (1)) {
                        s3__shared = this.insert(new Set3Data());
                        inliningTarget__ = s3__shared;
                        if ((s3__shared.set3_state_0_ & 0b1) == 0) {
                            s3__shared.set3_state_0_ |= 0b1;
                            // Publishing a cache that only has bit 0b1 set gives the inlined
                            // IsTypeNode a fixed, shared node to keep its state in before it runs.
                            // If another thread changed set3_cache in the meantime, the CAS fails
                            // and the whole lookup restarts from a fresh read.
                            if (!SET3_CACHE_UPDATER.compareAndSet(this, s3_original, s3__shared)) {
                                continue;
                            }
                            s3_original = s3__shared;
                            // Later changes go to a copy, so readers of the published cache never
                            // see a half-updated state or a null writePointerNode_ behind an
                            // active bit.
                            s3__shared = this.insert(new Set3Data(s3__shared));
                        }
                        if (INLINED_SET3_IS_TYPE_.execute(inliningTarget__, nativeObj)) {
                            CStructAccess.WritePointerNode writePointerNode__ = s3__shared.insert(CStructAccessFactory.WritePointerNodeGen.create());
                            Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3__shared.writePointerNode_ = writePointerNode__;
                            s3__shared.set3_state_0_ |= 0b10 /* add-active PythonAbstractNativeObject(PythonObject, Object) */;
                            // The second CAS publishes the copy with bit 0b10 set, replacing the
                            // cache published at 199. The node state bit 0b1000 is only set after
                            // this succeeds.
                            if (!SET3_CACHE_UPDATER.compareAndSet(this, s3_original, s3__shared)) {
                                continue;
                            }
                            state = state | 0b1000;
                            this.state_0_ = state;
                        } else {
                            // A native object that is not a type takes the fallback below. The
                            // cache published at 199 stays in place, so fallbackGuard_ can test
                            // isType on it.
                            s3__shared = null;
                        }
                    }
                    if (s3__shared != null) {
                        return PythonCextAbstractBuiltins.PyObject_SetDoc.set(nativeObj, doc, inliningTarget__, INLINED_SET3_IS_TYPE_, s3__shared.writePointerNode_);
                    }
                    break;
                }
            }
            // Once set, the fallback bit is never cleared. Later calls still try the typed
            // specializations first.
            state = state | 0b10000;
            this.state_0_ = state;
            return PythonCextAbstractBuiltins.PyObject_SetDoc.set(obj, doc);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_SetDoc create() {
            return new PyObject_SetDocNodeGen();
        }

        @GeneratedBy(PythonCextAbstractBuiltins.PyObject_SetDoc.class)
        @DenyReplace
        private static final class Set3Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set3_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node set3_isType__field1_;
            @Node.Child CStructAccess.WritePointerNode writePointerNode_;

            Set3Data() {
            }

            /**
             * Copies every field so the copy can replace the original through CAS without losing
             * initialized state.
             */
            Set3Data(Set3Data copy) {
                this.set3_state_0_ = copy.set3_state_0_;
                this.set3_isType__field1_ = copy.set3_isType__field1_;
                this.writePointerNode_ = copy.writePointerNode_;
            }

            /**
             * Gives InlineSupport access to this class's private fields for the state and
             * reference updaters.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

}
