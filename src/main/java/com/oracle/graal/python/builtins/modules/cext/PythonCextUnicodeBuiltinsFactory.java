package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObject;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObjectNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonTypesGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodecsDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.DecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory.CodecsDecodeNodeFactory;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory.DecodeNodeFactory;
import com.oracle.graal.python.builtins.modules.cext.PythonCextUnicodeBuiltins.PyTruffleUnicode_Decode;
import com.oracle.graal.python.builtins.modules.cext.PythonCextUnicodeBuiltins.PyTruffleUnicode_DecodeUTF16Stateful;
import com.oracle.graal.python.builtins.modules.cext.PythonCextUnicodeBuiltins.PyTruffleUnicode_DecodeUTF32Stateful;
import com.oracle.graal.python.builtins.modules.cext.PythonCextUnicodeBuiltins.PyTruffleUnicode_DecodeUTF8Stateful;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.GetByteArrayNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.GetByteArrayNodeGen;
import com.oracle.graal.python.builtins.objects.memoryview.PMemoryView;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import java.nio.charset.Charset;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.UnicodeObjectNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.UnicodeObjectNodesFactory;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlersFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;

/**
 * Specializing node implementations for the C-API unicode builtins. Each node keeps a bitset in
 * state_0_ that records which specializations are active. Cached children are published with a
 * store-store fence before that bitset is updated.
 */
@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromOrdinal.class)
    static final class PyUnicode_FromOrdinalNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromOrdinal {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private BuiltinFunctions.ChrNode chrNode_;

        private PyUnicode_FromOrdinalNodeGen() {}

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // Before the first call the state is 0 and chrNode_ is null; executeAndSpecialize
            // creates the child before setting bit 0b1.
            if (state_0 == 0) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }
            // Only Integer ordinals are supported. Any other boxed type, such as Long, reaches
            // executeAndSpecialize and throws UnsupportedSpecializationException.
            if (arg0Value instanceof Integer) {
                int arg0Value_ = (Integer) arg0Value;
                BuiltinFunctions.ChrNode chrNodeValue_ = this.chrNode_;
                // The null check protects against a state bit being seen before the child field is
                // published.
                if (chrNodeValue_ != null) {
                    return chr(arg0Value_, chrNodeValue_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof Integer) {
                int arg0Value_ = (Integer) arg0Value;
                BuiltinFunctions.ChrNode chrNodeValue_ = this.insert(BuiltinFunctionsFactory.ChrNodeFactory.create());
                Objects.requireNonNull(chrNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes sure the fully built ChrNode is visible before chrNode_ is
                // published, and the state bit is set afterwards.
                VarHandle.storeStoreFence();
                this.chrNode_ = chrNodeValue_;
                state_0_ = state_0 = state_0 | 0b1;
                return chr(arg0Value_, chrNodeValue_);
            }
            // Every non-Integer argument ends here, because no other specialization exists for
            // this node.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromOrdinal create() {
            return new PyUnicode_FromOrdinalNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromObject.class)
    static final class PyUnicode_FromObjectNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromObject {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @SuppressWarnings("unused") @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private BuiltinConstructors.StrNode fromObject2_strNode_;
        @Node.Child private PRaiseNode fromObject3_raiseNode_;
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The inlined class lookup keeps its state in bits 0 to 16 of state_1_ and its child in
         * getClassNode_field1_; both fields are reached only through these updaters, so they must
         * not be renamed or re-typed independently.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        private PyUnicode_FromObjectNodeGen() {}

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // A zero state means no specialization has been taken yet, so the first call always
            // goes through executeAndSpecialize, which chooses and records one.
            if (state_0 == 0) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }
            // TruffleString values need no cached nodes, so this path does not check any child
            // fields.
            if ((state_0 & 0b1) != 0 && arg0Value instanceof TruffleString arg0Value_) {
                return fromObject(arg0Value_);
            }
            Node inliningTarget;
            if ((state_0 & 0b10) != 0 && arg0Value instanceof PString arg0Value_1) {
                inliningTarget = this;
                // A PString whose class is exactly str takes this path; a PString of a subclass
                // falls through to the subtype specializations below.
                if (isPStringType(inliningTarget, arg0Value_1, INLINED_GET_CLASS_NODE)) {
                    return fromObject(arg0Value_1, inliningTarget, INLINED_GET_CLASS_NODE);
                }
            }
            if ((state_0 & 0b1100) != 0) {
                if ((state_0 & 0b100) != 0) {
                    BuiltinConstructors.StrNode fromObject2_strNodeValue_ = this.fromObject2_strNode_;
                    if (fromObject2_strNodeValue_ != null) {
                        IsSubtypeNode isSubtypeNodeValue_ = this.isSubtypeNode;
                        if (isSubtypeNodeValue_ != null) {
                            inliningTarget = this;
                            // This branch excludes exact str instances, which are handled by the
                            // 0b10 specialization, so a str subclass here is converted through the
                            // str constructor node rather than returned as is.
                            if (!isPStringType(inliningTarget, arg0Value, INLINED_GET_CLASS_NODE) && PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNodeValue_)) {
                                return fromObject(arg0Value, inliningTarget, fromObject2_strNodeValue_, INLINED_GET_CLASS_NODE, isSubtypeNodeValue_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0) {
                    IsSubtypeNode isSubtypeNodeValue_1 = this.isSubtypeNode;
                    if (isSubtypeNodeValue_1 != null) {
                        PRaiseNode raiseNodeValue_ = this.fromObject3_raiseNode_;
                        if (raiseNodeValue_ != null) {
                            inliningTarget = this;
                            // Any value that is not a str or a str subtype ends up here; the raise
                            // node is passed so this specialization can report the type error.
                            if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNodeValue_1)) {
                                return fromObject(arg0Value, inliningTarget, INLINED_GET_CLASS_NODE, isSubtypeNodeValue_1, raiseNodeValue_);
                            }
                        }
                    }
                }
            }
            // Arguments that fit no active specialization go back to the interpreter, which may
            // turn on another specialization; execute then checks every bit that has been set.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget;
            if (arg0Value instanceof TruffleString arg0Value_) {
                // No cached node is created for this case, so setting the state bit is all that is
                // needed and no fence is required.
                state_0_ = state_0 = state_0 | 0b1;
                return fromObject(arg0Value_);
            }
            inliningTarget = null;
            if (arg0Value instanceof PString arg0Value_1) {
                inliningTarget = this;
                if (isPStringType(inliningTarget, arg0Value_1, INLINED_GET_CLASS_NODE)) {
                    state_0_ = state_0 = state_0 | 0b10;
                    return fromObject(arg0Value_1, inliningTarget, INLINED_GET_CLASS_NODE);
                }
            }
            boolean isPStringType_;
            inliningTarget = this;
            isPStringType_ = isPStringType(inliningTarget, arg0Value, INLINED_GET_CLASS_NODE);
            if (!isPStringType_) {
                // the shared subtype node is only published once a specialization using it is taken
                IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                if (isSubtypeNode_ == null) {
                    isSubtypeNode_ = this.insert((IsSubtypeNode.create()));
                    if (isSubtypeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                    BuiltinConstructors.StrNode fromObject2_strNodeValue_ = this.insert((BuiltinConstructors.StrNode.create()));
                    Objects.requireNonNull(fromObject2_strNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before its publication, so
                    // compiled code that reads a non-null field never sees a partly initialized
                    // node; the state bit is set only after the fields are written.
                    VarHandle.storeStoreFence();
                    this.fromObject2_strNode_ = fromObject2_strNodeValue_;
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_;
                    }
                    // The bit is set only after the string node and the shared subtype node are
                    // stored, because the fast path treats a set bit plus non-null fields as ready
                    // to use.
                    state_0 |= 0b100;
                    state_0_ = state_0;
                    return fromObject(arg0Value, inliningTarget, fromObject2_strNodeValue_, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                }
            }
            IsSubtypeNode isSubtypeNode_1;
            boolean isStringSubtype1;
            inliningTarget = this;
            // The subtype node may already have been published by the str-subtype path, so it is
            // reused here rather than inserted a second time.
            isSubtypeNode_1 = this.isSubtypeNode;
            if (isSubtypeNode_1 == null) {
                isSubtypeNode_1 = this.insert((IsSubtypeNode.create()));
                if (isSubtypeNode_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            isStringSubtype1 = PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
            if (!isStringSubtype1) {
                if (this.isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode = isSubtypeNode_1;
                }
                PRaiseNode raiseNode = this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromObject3_raiseNode_ = raiseNode;
                state_0_ = state_0 = state_0 | 0b1000;
                return fromObject(arg0Value, inliningTarget, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromObject create() {
            return new PyUnicode_FromObjectNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Concat.class)
    static final class PyUnicode_ConcatNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Concat {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @SuppressWarnings("unused") @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private PRaiseNode raiseNode;
        @Node.Child private StringBuiltins.AddNode concat_addNode_;

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        private PyUnicode_ConcatNodeGen() {}

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 == 0) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }
            Node inliningTarget;
            if ((state_0 & 0b111) != 0) {
                if ((state_0 & 0b1) != 0) {
                    StringBuiltins.AddNode concat_addNodeValue_ = this.concat_addNode_;
                    if (concat_addNodeValue_ != null) {
                        IsSubtypeNode isSubtypeNodeValue_ = this.isSubtypeNode;
                        if (isSubtypeNodeValue_ != null) {
                            inliningTarget = this;
                            // Each operand passes on its own when it is a plain string or a str
                            // subtype, for example a TruffleString on the left and a str-subclass
                            // instance on the right.
                            if ((PGuards.isString(arg0Value) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNodeValue_)) && (PGuards.isString(arg1Value) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNodeValue_))) {
                                return concat(arg0Value, arg1Value, inliningTarget, concat_addNodeValue_, INLINED_GET_CLASS_NODE, isSubtypeNodeValue_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    IsSubtypeNode isSubtypeNodeValue_1 = this.isSubtypeNode;
                    if (isSubtypeNodeValue_1 != null) {
                        PRaiseNode raiseNodeValue_ = this.raiseNode;
                        if (raiseNodeValue_ != null) {
                            if (!PGuards.isString(arg0Value)) {
                                inliningTarget = this;
                                if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNodeValue_1)) {
                                    return leftNotString(arg0Value, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE, isSubtypeNodeValue_1, raiseNodeValue_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b100) != 0) {
                    IsSubtypeNode isSubtypeNodeValue_2 = this.isSubtypeNode;
                    if (isSubtypeNodeValue_2 != null) {
                        PRaiseNode raiseNodeValue_1 = this.raiseNode;
                        if (raiseNodeValue_1 != null) {
                            if (!PGuards.isString(arg1Value)) {
                                inliningTarget = this;
                                if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNodeValue_2)) {
                                    return rightNotString(arg0Value, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE, isSubtypeNodeValue_2, raiseNodeValue_1);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget;
            IsSubtypeNode isSubtypeNode_;
            inliningTarget = this;
            isSubtypeNode_ = this.isSubtypeNode;
            if (isSubtypeNode_ == null) {
                isSubtypeNode_ = this.insert((IsSubtypeNode.create()));
                if (isSubtypeNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The concatenation specialization applies only when both operands are str or a str
            // subtype. The leftNotString case is tried before rightNotString, so when both
            // operands are bad the error is reported for the left one.
            if (!PGuards.isString(arg0Value) && !PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) || !PGuards.isString(arg1Value) && !PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                if (!PGuards.isString(arg0Value)) {
                    inliningTarget = this;
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 == null) {
                        isSubtypeNode_1 = this.insert((IsSubtypeNode.create()));
                        if (isSubtypeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                        // isSubtypeNode and raiseNode are shared by all three Concat
                        // specializations, so each is stored only when still null. A node that is
                        // already published is never replaced.
                        if (this.isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            this.isSubtypeNode = isSubtypeNode_1;
                        }
                        PRaiseNode raiseNode_ = this.raiseNode;
                        if (raiseNode_ == null) {
                            raiseNode_ = this.insert((PRaiseNode.create()));
                            if (raiseNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_;
                        }
                        // The state bits are 0b1 for concat, 0b10 for a bad left operand and 0b100
                        // for a bad right operand; execute checks them in that order.
                        state_0_ = state_0 = state_0 | 0b10;
                        return leftNotString(arg0Value, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode_);
                    }
                }
                if (!PGuards.isString(arg1Value)) {
                    inliningTarget = this;
                    IsSubtypeNode isSubtypeNode_2 = this.isSubtypeNode;
                    if (isSubtypeNode_2 == null) {
                        isSubtypeNode_2 = this.insert((IsSubtypeNode.create()));
                        if (isSubtypeNode_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_2)) {
                        if (this.isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            this.isSubtypeNode = isSubtypeNode_2;
                        }
                        PRaiseNode raiseNode_1 = this.raiseNode;
                        if (raiseNode_1 == null) {
                            raiseNode_1 = this.insert((PRaiseNode.create()));
                            if (raiseNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_1;
                        }
                        state_0_ = state_0 = state_0 | 0b100;
                        return rightNotString(arg0Value, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE, isSubtypeNode_2, raiseNode_1);
                    }
                }
                // This can be reached only if the guard above saw a non-string, but the later
                // checks, with a freshly read subtype node, found both operands acceptable.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
            StringBuiltins.AddNode concat_addNodeValue_ = this.insert((StringBuiltinsFactory.AddNodeFactory.create()));
            Objects.requireNonNull(concat_addNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.concat_addNode_ = concat_addNodeValue_;
            if (this.isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                this.isSubtypeNode = isSubtypeNode_;
            }
            state_0 |= 0b1;
            state_0_ = state_0;
            return concat(arg0Value, arg1Value, inliningTarget, concat_addNodeValue_, INLINED_GET_CLASS_NODE, isSubtypeNode_);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Concat create() {
            return new PyUnicode_ConcatNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject.class)
    static final class PyUnicode_FromEncodedObjectNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject {

        /**
         * A single int holds the state of every inlined profile and of the decode node; each one
         * owns a fixed bit range taken by subUpdater(offset, width).
         */
        private static final InlineSupport.StateField STATE_0_PyUnicode_FromEncodedObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 0 to 1 belong to the encoding class profile and bits 2 to 3 to the errors class
         * profile; each also keeps the class it saw in its own reference field.
         */
        private static final InlinedExactClassProfile INLINED_ENCODING_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodingProfile__field1_", Class.class)));
        private static final InlinedExactClassProfile INLINED_ERRORS_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorsProfile__field1_", Class.class)));
        /**
         * Bits 4 to 5 back the null condition profile, and the decode node takes the ten bits from
         * 6 to 15, so none of the ranges overlap.
         */
        private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(4, 2)));
        /**
         * The decode node keeps its child nodes in six reference fields owned by this node instead
         * of in a separate child object.
         */
        private static final PyUnicodeFromEncodedObject INLINED_DECODE_NODE_ = PyUnicodeFromEncodedObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeFromEncodedObject.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(6, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field6_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> encodingProfile__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> errorsProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field6_;

        private PyUnicode_FromEncodedObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            Node inliningTarget__ = this;
            // There is only one specialization, so execute always calls doGeneric with this node
            // as the inlining target and never moves to a new state.
            return PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_ENCODING_PROFILE_, INLINED_ERRORS_PROFILE_, INLINED_NULL_PROFILE_, INLINED_DECODE_NODE_);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject create() {
            return new PyUnicode_FromEncodedObjectNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_LookupAndIntern.class)
    static final class PyTruffleUnicode_LookupAndInternNodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_LookupAndIntern {

        /**
         * Source Location: PythonCextUnicodeBuiltins.PyTruffleUnicode_LookupAndIntern.withPString(PString, Node, PyUnicodeCheckExactNode, CastToTruffleStringNode, IsInternedStringNode, InternStringNode, HashingStorageGetItem, HashingStorageSetItem, Lazy)
         */
        private static final InlineSupport.StateField WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(WithPStringData.lookup_(), "withPString_state_0_");
        /**
         * Each inlined node below gets its bit range from the shared updater and its own reference
         * fields in WithPStringData, found through that class's lookup.
         */
        private static final PyUnicodeCheckExactNode INLINED_WITH_P_STRING_UNICODE_CHECK_EXACT_NODE_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final CastToTruffleStringNode INLINED_WITH_P_STRING_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_cast__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_cast__field2_", Node.class)));
        private static final StringNodes.IsInternedStringNode INLINED_WITH_P_STRING_IS_INTERNED_STRING_NODE_ = StringNodesFactory.IsInternedStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.IsInternedStringNode.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_isInternedStringNode__field1_", Node.class)));
        private static final StringNodes.InternStringNode INLINED_WITH_P_STRING_INTERN_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(12, 6), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_internNode__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_internNode__field2_", Node.class)));
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_WITH_P_STRING_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(18, 3), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field3_", Node.class)));
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_WITH_P_STRING_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(21, 6), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field3_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field5_", Node.class)));
        private static final PythonObjectFactory.Lazy INLINED_WITH_P_STRING_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, WITH_P_STRING__PY_TRUFFLE_UNICODE__LOOKUP_AND_INTERN_WITH_P_STRING_STATE_0_UPDATER.subUpdater(27, 1), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_factory__field1_", Node.class)));

        /**
         * Bit 0b1 marks the PString case as active and bit 0b10 the nil or fallback case; both can
         * be set together, and zero means no input has been seen yet.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private WithPStringData withPString_cache;

        private PyTruffleUnicode_LookupAndInternNodeGen() {
        }

        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            // The bit 0b1 means the PString case is active; while it is clear, a PString must not
            // take the fallback path, since that would skip creating its cached data and handle a
            // string as nil.
            if ((state_0 & 0b1) == 0 /* is-not arg0Value instanceof PString */ && (arg0Value instanceof PString)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-state_0 withPString(PString, Node, PyUnicodeCheckExactNode, CastToTruffleStringNode, IsInternedStringNode, InternStringNode, HashingStorageGetItem, HashingStorageSetItem, Lazy) */ && arg0Value instanceof PString) {
                    PString arg0Value_ = (PString) arg0Value;
                    WithPStringData s0_ = withPString_cache;
                    // The bit may be set while the cache is still unseen from this thread, so a
                    // null cache drops to the slow path instead of failing.
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        return withPString(arg0Value_, inliningTarget__, INLINED_WITH_P_STRING_UNICODE_CHECK_EXACT_NODE_, INLINED_WITH_P_STRING_CAST_, INLINED_WITH_P_STRING_IS_INTERNED_STRING_NODE_, INLINED_WITH_P_STRING_INTERN_NODE_, INLINED_WITH_P_STRING_GET_ITEM_, INLINED_WITH_P_STRING_SET_ITEM_, INLINED_WITH_P_STRING_FACTORY_);
                    }
                }
                // Anything that is not a PString ends in nil, and once the PString case is active
                // every PString is caught above, so this branch sees only other values.
                if ((state_0 & 0b10) != 0 /* is-state_0 nil(Object) || fallback(Object) */ && fallbackGuard_(state_0, arg0Value)) {
                    return nil(arg0Value);
                }
            }
            // Reaching here means the input matched no active case; compiled code is dropped so
            // the new state is included on the next compile.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * This runs in the interpreter after invalidation; it sets exactly one state bit for the
         * current input's kind and handles that input directly.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PString) {
                PString arg0Value_ = (PString) arg0Value;
                // insert adopts the new data node as a child of this node, so the inlined nodes
                // that use it as their inlining target sit inside the tree.
                WithPStringData s0_ = insert((new WithPStringData()));
                inliningTarget__ = s0_;
                // The fence makes sure the fields written while building the data node become
                // visible before the node is published in withPString_cache, so another thread
                // never sees a half-built cache.
                VarHandle.storeStoreFence();
                withPString_cache = s0_;
                state_0 = state_0 | 0b01 /* add-state_0 withPString(PString, Node, PyUnicodeCheckExactNode, CastToTruffleStringNode, IsInternedStringNode, InternStringNode, HashingStorageGetItem, HashingStorageSetItem, Lazy) */;
                // The state bit is written only after the cache field is set, so the fast path
                // never finds the bit without its data; it still checks for null at the use site.
                state_0_ = state_0;
                return withPString(arg0Value_, inliningTarget__, INLINED_WITH_P_STRING_UNICODE_CHECK_EXACT_NODE_, INLINED_WITH_P_STRING_CAST_, INLINED_WITH_P_STRING_IS_INTERNED_STRING_NODE_, INLINED_WITH_P_STRING_INTERN_NODE_, INLINED_WITH_P_STRING_GET_ITEM_, INLINED_WITH_P_STRING_SET_ITEM_, INLINED_WITH_P_STRING_FACTORY_);
            }
            // Once set, this bit stays, so the fast path accepts any later non-PString input
            // without coming back here.
            state_0 = state_0 | 0b10 /* add-state_0 nil(Object) || fallback(Object) */;
            state_0_ = state_0;
            return nil(arg0Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_LookupAndIntern create() {
            return new PyTruffleUnicode_LookupAndInternNodeGen();
        }

        @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_LookupAndIntern.class)
        @DenyReplace
        private static final class WithPStringData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int withPString_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_cast__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_isInternedStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_internNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_internNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_factory__field1_;

            WithPStringData() {
            }

            /**
             * The inlined nodes' field descriptors need a lookup that can reach this class's
             * private fields, so it has to come from inside the class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Format.class)
    static final class PyUnicode_FormatNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Format {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * GetClassNode is inlined into this node, taking bits 0-16 of state_1_ plus a child
         * reference field, so it needs no separate child node instance.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
        /**
         * The lazy raise node is inlined into bit 2 of state_0_, above the two specialization bits
         * 0 and 1, and allocates its real node only on first use.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        @Node.Child private StringBuiltins.ModNode find0_modNode_;

        private PyUnicode_FormatNodeGen() {
        }

        @Override
        public Object execute(Object formatObj, Object argObj) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active any find specialization */) {
                if ((state_0 & 0b1) != 0 /* is-active find(Object, Object, Node, ModNode, GetClassNode, IsSubtypeNode, Lazy) */) {
                    StringBuiltins.ModNode modNode__ = this.find0_modNode_;
                    if (modNode__ != null) {
                        IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                        if (isSubtypeNode_ != null) {
                            Node inliningTarget__ = this;
                            // The first specialization accepts a plain string or any object whose
                            // class is a str subtype. A plain TruffleString that fails isString
                            // falls through to the second check, which excludes TruffleStrings
                            // outright.
                            if (PGuards.isString(formatObj) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, formatObj, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return find(formatObj, argObj, inliningTarget__, modNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active find(Object, Object, Node, GetClassNode, IsSubtypeNode, Lazy) */) {
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        // The second specialization handles only non-TruffleString objects that
                        // are str subtypes, and needs no ModNode. When the first specialization
                        // was never activated, a str-subtype receiver is still handled here
                        // without allocating one.
                        if (!PGuards.isTruffleString(formatObj)) {
                            Node inliningTarget__1 = this;
                            if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, formatObj, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                return find(formatObj, argObj, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
            }
            // Reaching this point means no active specialization matched, so compiled code built
            // on the current state is invalidated before the node respecializes in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(formatObj, argObj);
        }

        private Object executeAndSpecialize(Object formatObj, Object argObj) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_;
            if (isSubtypeNode__shared != null) {
                isSubtypeNode_ = isSubtypeNode__shared;
            } else {
                isSubtypeNode_ = this.insert(IsSubtypeNode.create());
                // Shared cached values use null to mean uninitialized, so a factory returning null
                // would be indistinguishable from an empty cache and is rejected here.
                if (isSubtypeNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The first specialization is preferred; when its guard holds, it creates its ModNode
            // and marks bit 0 even if bit 1 is already active.
            if (PGuards.isString(formatObj) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, formatObj, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                StringBuiltins.ModNode modNode__ = this.insert(StringBuiltinsFactory.ModNodeFactory.create());
                Objects.requireNonNull(modNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child node's own initialization before its publication in
                // the field. Another thread reading the field under the active bit then never sees
                // a half-built node.
                VarHandle.storeStoreFence();
                this.find0_modNode_ = modNode__;
                // isSubtypeNode is shared by all specializations of this node, so it is stored
                // only once; whichever specialization activates first installs it and later ones
                // reuse it.
                if (this.isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode = isSubtypeNode_;
                }
                // The active bit is written only after every cached field it needs has been
                // stored. The fast path checks the bit and then also null-checks each field, so a
                // racing reader falls back to executeAndSpecialize instead of using a missing
                // child.
                state_0 = state_0 | 0b1 /* add-active PyUnicode_Format.find(Object, Object, Node, ModNode, GetClassNode, IsSubtypeNode, Lazy) */;
                this.state_0_ = state_0;
                return find(formatObj, argObj, inliningTarget__, modNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_, INLINED_RAISE_NODE);
            }
            Node inliningTarget__1 = null;
            // The second specialization is tried only when the first guard fails. With a
            // TruffleString or non-str receiver, no specialization applies and
            // UnsupportedSpecializationException follows.
            if (!PGuards.isTruffleString(formatObj)) {
                inliningTarget__1 = this;
                IsSubtypeNode isSubtypeNode_11 = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_1;
                if (isSubtypeNode_11 != null) {
                    isSubtypeNode_1 = isSubtypeNode_11;
                } else {
                    isSubtypeNode_1 = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, formatObj, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_1;
                    }
                    state_0 = state_0 | 0b10 /* add-active PyUnicode_Format.find(Object, Object, Node, GetClassNode, IsSubtypeNode, Lazy) */;
                    this.state_0_ = state_0;
                    return find(formatObj, argObj, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, INLINED_RAISE_NODE);
                }
            }
            // Unsupported input leaves state_0_ unchanged, so the next call goes through
            // specialization again.
            throw new UnsupportedSpecializationException(this, null, formatObj, argObj);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Format create() {
            return new PyUnicode_FormatNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FindChar.class)
    static final class PyUnicode_FindCharNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FindChar {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child private BuiltinFunctions.ChrNode chrNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private StringBuiltins.FindNode find0_findNode_;
        @Node.Child private StringBuiltins.RFindNode find1_rFindNode_;
        @Node.Child private PRaiseNode find2_raiseNode_;

        private PyUnicode_FindCharNodeGen() {
        }

        @Override
        public Object execute(Object unicodeObj, Object subObj, Object startObj, Object endObj, Object directionObj) {
            int state_0 = state_0_;
            if ((state_0 & 0b111) != 0 /* is-active any find specialization */) {
                // Bits 0-2 of state_0_ mark active specializations; bits 3-4, 5-6 and 7-8 hold the
                // implicit-long conversion chosen for start, end and direction. A zero field means
                // not yet specialized, so the fast path only converts with the encoding recorded
                // when the long specialization was first taken.
                if ((state_0 & 0b11) != 0 /* is-active find(Object, Object, long, long, long, Node, ChrNode, *) */ && PythonTypesGen.isImplicitLong((state_0 & 0b11000) >>> 3, startObj)) {
                    long startObj_ = PythonTypesGen.asImplicitLong((state_0 & 0b11000) >>> 3, startObj);
                    if (PythonTypesGen.isImplicitLong((state_0 & 0b1100000) >>> 5, endObj)) {
                        long endObj_ = PythonTypesGen.asImplicitLong((state_0 & 0b1100000) >>> 5, endObj);
                        if (PythonTypesGen.isImplicitLong((state_0 & 0b110000000) >>> 7, directionObj)) {
                            long directionObj_ = PythonTypesGen.asImplicitLong((state_0 & 0b110000000) >>> 7, directionObj);
                            if ((state_0 & 0b1) != 0 /* is-active find(Object, Object, long, long, long, Node, ChrNode, FindNode, GetClassNode, IsSubtypeNode) */) {
                                BuiltinFunctions.ChrNode chrNode_ = this.chrNode;
                                if (chrNode_ != null) {
                                    StringBuiltins.FindNode findNode__ = this.find0_findNode_;
                                    if (findNode__ != null) {
                                        IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                                        if (isSubtypeNode_ != null) {
                                            Node inliningTarget__ = this;
                                            // The forward and reverse specializations share the
                                            // same receiver guard and differ only in the direction
                                            // sign: positive selects find, zero or negative
                                            // selects rfind. Both can be active at once and each
                                            // rechecks the sign, so a call never reaches the wrong
                                            // search node.
                                            if ((PGuards.isString(unicodeObj) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, unicodeObj, INLINED_GET_CLASS_NODE, isSubtypeNode_)) && directionObj_ > 0) {
                                                return find(unicodeObj, subObj, startObj_, endObj_, directionObj_, inliningTarget__, chrNode_, findNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                                            }
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active find(Object, Object, long, long, long, Node, ChrNode, RFindNode, GetClassNode, IsSubtypeNode) */) {
                                BuiltinFunctions.ChrNode chrNode1 = this.chrNode;
                                if (chrNode1 != null) {
                                    StringBuiltins.RFindNode rFindNode__ = this.find1_rFindNode_;
                                    if (rFindNode__ != null) {
                                        IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                                        if (isSubtypeNode_1 != null) {
                                            Node inliningTarget__1 = this;
                                            if ((PGuards.isString(unicodeObj) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, unicodeObj, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) && directionObj_ <= 0) {
                                                return find(unicodeObj, subObj, startObj_, endObj_, directionObj_, inliningTarget__1, chrNode1, rFindNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This specialization takes the raw, unconverted arguments, so it is tried even
                // when start, end or direction do not convert to long. It only fires when the
                // receiver is neither a TruffleString nor a str subtype, so it never overlaps the
                // two long specializations.
                if ((state_0 & 0b100) != 0 /* is-active find(Object, Object, Object, Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                    IsSubtypeNode isSubtypeNode_2 = this.isSubtypeNode;
                    if (isSubtypeNode_2 != null) {
                        PRaiseNode raiseNode__ = this.find2_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!PGuards.isTruffleString(unicodeObj)) {
                                Node inliningTarget__2 = this;
                                if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__2, unicodeObj, INLINED_GET_CLASS_NODE, isSubtypeNode_2)) {
                                    return find(unicodeObj, subObj, startObj, endObj, directionObj, inliningTarget__2, INLINED_GET_CLASS_NODE, isSubtypeNode_2, raiseNode__);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(unicodeObj, subObj, startObj, endObj, directionObj);
        }

        private Object executeAndSpecialize(Object unicodeObj, Object subObj, Object startObj, Object endObj, Object directionObj) {
            int state_0 = state_0_;
            long startObj_;
            int startObj__ = 0;
            // A zero result means the argument cannot be treated as a long, which skips both
            // long-based specializations and goes directly to the raw-object check below.
            if ((startObj__ = PythonTypesGen.specializeImplicitLong(startObj)) != 0) {
                startObj_ = PythonTypesGen.asImplicitLong(startObj__, startObj);
                long endObj_;
                int endObj__ = 0;
                if ((endObj__ = PythonTypesGen.specializeImplicitLong(endObj)) != 0) {
                    endObj_ = PythonTypesGen.asImplicitLong(endObj__, endObj);
                    long directionObj_;
                    int directionObj__ = 0;
                    if ((directionObj__ = PythonTypesGen.specializeImplicitLong(directionObj)) != 0) {
                        directionObj_ = PythonTypesGen.asImplicitLong(directionObj__, directionObj);
                        Node inliningTarget__ = null;
                        inliningTarget__ = this;
                        // isSubtypeNode is read once and reused by every guard on this path. It is
                        // created here, before the guard runs, because the guard itself needs it.
                        IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
                        IsSubtypeNode isSubtypeNode_;
                        if (isSubtypeNode__shared != null) {
                            isSubtypeNode_ = isSubtypeNode__shared;
                        } else {
                            isSubtypeNode_ = this.insert(IsSubtypeNode.create());
                            if (isSubtypeNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ((PGuards.isString(unicodeObj) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, unicodeObj, INLINED_GET_CLASS_NODE, isSubtypeNode_)) && directionObj_ > 0) {
                            BuiltinFunctions.ChrNode chrNode_1 = this.chrNode;
                            BuiltinFunctions.ChrNode chrNode_;
                            if (chrNode_1 != null) {
                                chrNode_ = chrNode_1;
                            } else {
                                chrNode_ = this.insert(BuiltinFunctionsFactory.ChrNodeFactory.create());
                                if (chrNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // chrNode is shared by the forward and reverse specializations, so
                            // whichever one activates first creates it and the other reuses it.
                            if (this.chrNode == null) {
                                VarHandle.storeStoreFence();
                                this.chrNode = chrNode_;
                            }
                            // Unlike the shared nodes, the FindNode belongs only to this
                            // specialization and is always freshly inserted when the
                            // specialization activates.
                            StringBuiltins.FindNode findNode__ = this.insert(StringBuiltinsFactory.FindNodeFactory.create());
                            Objects.requireNonNull(findNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.find0_findNode_ = findNode__;
                            if (this.isSubtypeNode == null) {
                                VarHandle.storeStoreFence();
                                this.isSubtypeNode = isSubtypeNode_;
                            }
                            // Each implicit-long encoding from specializeImplicitLong is non-zero
                            // and fits in two bits. Shifting by 3, 5 and 7 packs them beside the
                            // three active bits; for example encodings 1, 1, 2 give state_0 =
                            // (1<<3)|(1<<5)|(2<<7)|0b1 = 0b100101001. A later, different encoding
                            // is ORed into the same field, so the stored code can widen but never
                            // narrow.
                            state_0 = state_0 | (startObj__ << 3) /* add-active (long) startObj */;
                            state_0 = state_0 | (endObj__ << 5) /* add-active (long) endObj */;
                            state_0 = state_0 | (directionObj__ << 7) /* add-active (long) directionObj */;
                            state_0 = state_0 | 0b1 /* add-active PyUnicode_FindChar.find(Object, Object, long, long, long, Node, ChrNode, FindNode, GetClassNode, IsSubtypeNode) */;
                            this.state_0_ = state_0;
                            return find(unicodeObj, subObj, startObj_, endObj_, directionObj_, inliningTarget__, chrNode_, findNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                        }
                        // Reached when the receiver is not a string or the direction is positive
                        // but the forward guard failed; the reverse specialization tests the same
                        // receiver with direction at most zero.
                        Node inliningTarget__1 = null;
                        inliningTarget__1 = this;
                        IsSubtypeNode isSubtypeNode_11 = this.isSubtypeNode;
                        IsSubtypeNode isSubtypeNode_1;
                        if (isSubtypeNode_11 != null) {
                            isSubtypeNode_1 = isSubtypeNode_11;
                        } else {
                            isSubtypeNode_1 = this.insert(IsSubtypeNode.create());
                            if (isSubtypeNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ((PGuards.isString(unicodeObj) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, unicodeObj, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) && directionObj_ <= 0) {
                            BuiltinFunctions.ChrNode chrNode_11 = this.chrNode;
                            BuiltinFunctions.ChrNode chrNode_1;
                            if (chrNode_11 != null) {
                                chrNode_1 = chrNode_11;
                            } else {
                                chrNode_1 = this.insert(BuiltinFunctionsFactory.ChrNodeFactory.create());
                                if (chrNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.chrNode == null) {
                                VarHandle.storeStoreFence();
                                this.chrNode = chrNode_1;
                            }
                            StringBuiltins.RFindNode rFindNode__ = this.insert(StringBuiltinsFactory.RFindNodeFactory.create());
                            Objects.requireNonNull(rFindNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.find1_rFindNode_ = rFindNode__;
                            if (this.isSubtypeNode == null) {
                                VarHandle.storeStoreFence();
                                this.isSubtypeNode = isSubtypeNode_1;
                            }
                            state_0 = state_0 | (startObj__ << 3) /* add-active (long) startObj */;
                            state_0 = state_0 | (endObj__ << 5) /* add-active (long) endObj */;
                            state_0 = state_0 | (directionObj__ << 7) /* add-active (long) directionObj */;
                            state_0 = state_0 | 0b10 /* add-active PyUnicode_FindChar.find(Object, Object, long, long, long, Node, ChrNode, RFindNode, GetClassNode, IsSubtypeNode) */;
                            this.state_0_ = state_0;
                            return find(unicodeObj, subObj, startObj_, endObj_, directionObj_, inliningTarget__1, chrNode_1, rFindNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                        }
                    }
                }
            }
            // Reached when any of start, end or direction is not implicitly a long, or when
            // neither directional guard matched; only a non-string receiver is accepted here.
            Node inliningTarget__2 = null;
            if (!PGuards.isTruffleString(unicodeObj)) {
                inliningTarget__2 = this;
                IsSubtypeNode isSubtypeNode_2 = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_21;
                if (isSubtypeNode_2 != null) {
                    isSubtypeNode_21 = isSubtypeNode_2;
                } else {
                    isSubtypeNode_21 = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_21 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__2, unicodeObj, INLINED_GET_CLASS_NODE, isSubtypeNode_21)) {
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_21;
                    }
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.find2_raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b100 /* add-active PyUnicode_FindChar.find(Object, Object, Object, Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return find(unicodeObj, subObj, startObj, endObj, directionObj, inliningTarget__2, INLINED_GET_CLASS_NODE, isSubtypeNode_21, raiseNode__);
                }
            }
            // A string receiver whose start, end or direction cannot be converted to long matches
            // no specialization and ends up here.
            throw new UnsupportedSpecializationException(this, null, unicodeObj, subObj, startObj, endObj, directionObj);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FindChar create() {
            return new PyUnicode_FindCharNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Substring.class)
    static final class PyUnicode_SubstringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Substring {

        private static final InlineSupport.StateField STRING__PY_UNICODE__SUBSTRING_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(StringData.lookup_(), "string_state_0_");
        private static final InlineSupport.StateField ERROR__PY_UNICODE__SUBSTRING_ERROR_STATE_0_UPDATER = InlineSupport.StateField.create(ErrorData.lookup_(), "error_state_0_");

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child private IsSubtypeNode isSubtypeNode;
        static final InlineSupport.ReferenceField<StringData> STRING_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "string_cache", StringData.class);
        @SuppressWarnings("unused") @Node.Child @InlineSupport.UnsafeAccessedField private StringData string_cache;
        static final InlineSupport.ReferenceField<ErrorData> ERROR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "error_cache", ErrorData.class);
        @SuppressWarnings("unused") @Node.Child @InlineSupport.UnsafeAccessedField private ErrorData error_cache;

        private PyUnicode_SubstringNodeGen() {
        }

        /**
         * The inlined nodes keep their state in bit ranges of string_state_0_: profile in bits
         * 0-1, lookupAttr in bits 2-6, slice in bits 7-11 and getClass in bits 12-28; these ranges
         * must not overlap.
         */
        private static final InlinedConditionProfile INLINED_STRING_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STRING__PY_UNICODE__SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final PyObjectLookupAttr INLINED_STRING_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STRING__PY_UNICODE__SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field8_", Node.class)));
        private static final PySliceNew INLINED_STRING_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STRING__PY_UNICODE__SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_sliceNode__field1_", Node.class)));
        private static final GetClassNode INLINED_STRING_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STRING__PY_UNICODE__SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(12, 17), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_getClassNode__field1_", Node.class)));
        /**
         * The Error getClass node uses bits 0-16 of error_state_0_, separate from the String state
         * word.
         */
        private static final GetClassNode INLINED_ERROR_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ERROR__PY_UNICODE__SUBSTRING_ERROR_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(ErrorData.lookup_(), "error_getClassNode__field1_", Node.class)));

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active String(Object, long, long) || Error(Object, Object, Object) */) {
                // Bit 0 marks the String specialization active; bits 2-3 and 4-5 hold the
                // implicit-long cast chosen for arg1 and arg2, so a value of a type other than the
                // one recorded falls through to respecialization.
                if ((state_0 & 0b1) != 0 /* is-active String(Object, long, long) */ && PythonTypesGen.isImplicitLong((state_0 & 0b1100) >>> 2, arg1Value)) {
                    long arg1Value_ = PythonTypesGen.asImplicitLong((state_0 & 0b1100) >>> 2, arg1Value);
                    if (PythonTypesGen.isImplicitLong((state_0 & 0b110000) >>> 4, arg2Value)) {
                        long arg2Value_ = PythonTypesGen.asImplicitLong((state_0 & 0b110000) >>> 4, arg2Value);
                        StringData s0_ = this.string_cache;
                        if (s0_ != null) {
                            IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                            if (isSubtypeNode_ != null) {
                                // The data node itself serves as inlining target, so inlined nodes
                                // read and write their fields on s0_, not on this node.
                                Node inliningTarget__ = s0_;
                                if (PGuards.isString(arg0Value) || PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(arg0Value, inliningTarget__, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNode_)) {
                                    return PythonCextUnicodeBuiltins.PyUnicode_Substring.doString(arg0Value, arg1Value_, arg2Value_, inliningTarget__, INLINED_STRING_PROFILE_, INLINED_STRING_LOOKUP_ATTR_NODE_, INLINED_STRING_SLICE_NODE_, s0_.callNode_, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNode_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active Error(Object, Object, Object) */) {
                    ErrorData s1_ = this.error_cache;
                    if (s1_ != null) {
                        IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                        // Error applies only to non-TruffleString objects whose class is a string
                        // subtype; a plain TruffleString is always handled by String, so the two
                        // guards never both select the same receiver here.
                        if (isSubtypeNode_1 != null && !PGuards.isTruffleString(arg0Value)) {
                            Node inliningTarget__1 = s1_;
                            if (PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(arg0Value, inliningTarget__1, INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNode_1)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Substring.doError(arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNode_1, s1_.raiseNode_);
                            }
                        }
                    }
                }
            }
            // Any guard miss deoptimizes compiled code and moves to the interpreter, since
            // specializing changes state_0_ and cached children that compiled code treats as
            // constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            int longCast1;
            // String requires both indices to convert implicitly to long; when either fails, only
            // the Error specialization, which takes the raw Object arguments, is tried.
            if ((longCast1 = PythonTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                long arg1Value_ = PythonTypesGen.asImplicitLong(longCast1, arg1Value);
                int longCast2;
                if ((longCast2 = PythonTypesGen.specializeImplicitLong(arg2Value)) != 0) {
                    long arg2Value_ = PythonTypesGen.asImplicitLong(longCast2, arg2Value);
                    // retried when another thread replaced the cache concurrently
                    while (true) {
                        // count0_ is 0 or 1 and counts cached String entries that exist but were
                        // rejected for this call.
                        int count0_ = 0;
                        StringData s0_ = STRING_CACHE_UPDATER.getVolatile(this);
                        StringData s0_original = s0_;
                        if (s0_ != null) {
                            IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                            if (isSubtypeNode_ != null) {
                                inliningTarget__ = s0_;
                                if (!PGuards.isString(arg0Value) && !PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(arg0Value, inliningTarget__, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNode_)) {
                                    count0_++;
                                    s0_ = null;
                                }
                            } else {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        // count0_ limits the String specialization to a single cached instance:
                        // once a cached entry has failed its guard, no replacement is created and
                        // control falls through to the Error path.
                        if (s0_ == null && count0_ < 1) {
                            s0_ = this.insert(new StringData());
                            inliningTarget__ = s0_;
                            IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
                            IsSubtypeNode isSubtypeNode_;
                            if (isSubtypeNode__shared != null) {
                                isSubtypeNode_ = isSubtypeNode__shared;
                            } else {
                                // The shared node is adopted under the new StringData before it is
                                // stored in the field, so the guard below can run with a parented
                                // node even when this insertion is later discarded.
                                isSubtypeNode_ = s0_.insert(IsSubtypeNode.create());
                                if (isSubtypeNode_ == null) {
                                    // A null shared node would be indistinguishable from the
                                    // uninitialized state that the fast path tests with
                                    // isSubtypeNode_ != null.
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (!PGuards.isString(arg0Value) && !PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(arg0Value, inliningTarget__, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNode_)) {
                                s0_ = null;
                            } else {
                                CallNode callNode__ = s0_.insert(CallNode.create());
                                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.callNode_ = callNode__;
                                // isSubtypeNode is shared by both specializations; it is assigned
                                // only when still unset, so the Error path reuses whichever
                                // instance the String path created first, and the reverse.
                                if (this.isSubtypeNode == null) {
                                    this.isSubtypeNode = isSubtypeNode_;
                                }
                                // Publishes the new cache only if no other thread changed it since
                                // it was read; on failure the loop restarts from a fresh volatile
                                // read instead of overwriting the other thread's cache.
                                if (!STRING_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // Records each argument's implicit-long cast (two bits each, at
                                // shifts 2 and 4) together with the active bit, so the fast path
                                // converts later arguments the same way without probing their type
                                // again.
                                state_0 = state_0 | (longCast1 << 2) | (longCast2 << 4) | 0b1 /* add-active String(Object, long, long) */;
                                state_0_ = state_0;
                            }
                        } else {
                            // Reached when an existing StringData matched, or when count0_ shows
                            // an existing cache failed its guard; the bits are set again without
                            // allocating a second StringData, so at most one String instance ever
                            // exists.
                            state_0 = state_0 | (longCast1 << 2) | (longCast2 << 4) | 0b1 /* add-active String(Object, long, long) */;
                            state_0_ = state_0;
                        }
                        if (s0_ != null) {
                            return PythonCextUnicodeBuiltins.PyUnicode_Substring.doString(arg0Value, arg1Value_, arg2Value_, inliningTarget__, INLINED_STRING_PROFILE_, INLINED_STRING_LOOKUP_ATTR_NODE_, INLINED_STRING_SLICE_NODE_, s0_.callNode_, INLINED_STRING_GET_CLASS_NODE_, this.isSubtypeNode);
                        }
                        break;
                    }
                }
            }
            Node inliningTarget__1 = null;
            ErrorData s1_;
            // retried when another thread replaced the cache concurrently
            while (true) {
                int count1_ = 0;
                s1_ = ERROR_CACHE_UPDATER.getVolatile(this);
                ErrorData s1_original = s1_;
                if (s1_ != null) {
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 != null && !PGuards.isTruffleString(arg0Value)) {
                        inliningTarget__1 = s1_;
                        if (!PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(arg0Value, inliningTarget__1, INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNode_1)) {
                            count1_++;
                            s1_ = null;
                        }
                    } else {
                        count1_++;
                        s1_ = null;
                    }
                }
                if (s1_ != null || count1_ >= 1) {
                    break;
                }
                // A TruffleString receiver can never satisfy the Error guard, so the cache is not
                // allocated and the call ends in UnsupportedSpecializationException unless String
                // accepted it earlier.
                if (PGuards.isTruffleString(arg0Value)) {
                    s1_ = null;
                    break;
                }
                s1_ = this.insert(new ErrorData());
                inliningTarget__1 = s1_;
                IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_1;
                if (isSubtypeNode_1_shared != null) {
                    isSubtypeNode_1 = isSubtypeNode_1_shared;
                } else {
                    isSubtypeNode_1 = s1_.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (!PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(arg0Value, inliningTarget__1, INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNode_1)) {
                    s1_ = null;
                    break;
                }
                if (this.isSubtypeNode == null) {
                    this.isSubtypeNode = isSubtypeNode_1;
                }
                PRaiseNode raiseNode__ = s1_.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.raiseNode_ = raiseNode__;
                // Same publish-or-retry rule as for StringData; state bit 1 is set only after the
                // cache is visible, so the fast path never sees the active bit with a null
                // error_cache.
                if (ERROR_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                    state_0 = state_0 | 0b10 /* add-active Error(Object, Object, Object) */;
                    state_0_ = state_0;
                    break;
                }
            }
            if (s1_ != null) {
                return PythonCextUnicodeBuiltins.PyUnicode_Substring.doError(arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_ERROR_GET_CLASS_NODE_, this.isSubtypeNode, s1_.raiseNode_);
            }
            // Reached when neither guard holds, for example a non-string receiver, or a string
            // receiver whose indices are not implicit longs and which is a plain TruffleString.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Substring create() {
            return new PyUnicode_SubstringNodeGen();
        }

        @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Substring.class)
        @DenyReplace
        private static final class StringData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int string_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_sliceNode__field1_;
            @Node.Child CallNode callNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_getClassNode__field1_;

            StringData() {
                super();
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Substring.class)
        @DenyReplace
        private static final class ErrorData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int error_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node error_getClassNode__field1_;
            @Node.Child PRaiseNode raiseNode_;

            ErrorData() {
                super();
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Node for _PyUnicode_EqualToASCIIString with two mutually exclusive paths: an equality check
     * when both arguments are strings and a raising path otherwise.
     */
    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString.class)
    static final class _PyUnicode_EqualToASCIIStringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString {

        /**
         * state_0_ holds the active-specialization bits in its low two bits, and bits 2 through 16
         * belong to the inlined is-true node, so added flags must stay out of that range.
         */
        private static final InlineSupport.StateField STATE_0__PyUnicode_EqualToASCIIString_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The inlined class node owns bits 0 through 16 of state_1_ and stores its child in
         * getClassNode_field1_; both specializations share this single instance.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        private static final PyObjectIsTrueNode INLINED_COMPARE0_IS_TRUE_ = PyObjectIsTrueNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_0__PyUnicode_EqualToASCIIString_UPDATER.subUpdater(2, 15),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare0_isTrue__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare0_isTrue__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare0_isTrue__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private StringBuiltins.EqNode compare0_eqNode_;
        @Node.Child private PRaiseNode compare1_raiseNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node compare0_isTrue__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node compare0_isTrue__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node compare0_isTrue__field3_;

        private _PyUnicode_EqualToASCIIStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Bit 0b1 marks the string-equality specialization and bit 0b10 the raising one; both
            // may be set at once, and the fast path tries them in that order.
            if ((state_0 & 0b11) != 0 /* is-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, StringBuiltins.EqNode, PyObjectIsTrueNode) || compare(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, StringBuiltins.EqNode, PyObjectIsTrueNode) */) {
                    IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                    if (isSubtypeNode_ != null) {
                        StringBuiltins.EqNode eqNode__ = this.compare0_eqNode_;
                        if (eqNode__ != null) {
                            Node inliningTarget__ = this;
                            // Both arguments must pass isAnyString; the cached eqNode and is-true
                            // node are only valid for string-versus-string comparison.
                            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString.compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, INLINED_COMPARE0_IS_TRUE_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                    IsSubtypeNode isSubtypeNode_1 = isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        PRaiseNode raiseNode__ = this.compare1_raiseNode_;
                        if (raiseNode__ != null) {
                            Node inliningTarget__1 = this;
                            // This specialization covers exactly the inverse of the first guard:
                            // it is taken when either argument is not a string (exact or subtype),
                            // so the two compare paths never overlap.
                            if (!PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) || !PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                return PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString.compare(arg0Value, arg1Value, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode__);
                            }
                        }
                    }
                }
            }
            // Reaching here means no active specialization's guard held for these arguments, so
            // the compiled code is invalidated before state is changed; otherwise compiled code
            // would keep assuming the old state bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_;
            if (isSubtypeNode__shared != null) {
                isSubtypeNode_ = isSubtypeNode__shared;
            } else {
                // Created on first use and adopted into the tree before any guard runs, because
                // the guards themselves need it; a null result would look like the uninitialized
                // state and is refused.
                isSubtypeNode_ = this.insert(IsSubtypeNode.create());
                if (isSubtypeNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                // isSubtypeNode is shared by both compare specializations; it is written only when
                // still null so an instance already in use by the other specialization is never
                // replaced.
                if (isSubtypeNode == null) {
                    // The fence makes the inserted child's construction visible before the field
                    // is published, so a concurrent reader that sees a non-null isSubtypeNode
                    // never sees it half-built.
                    VarHandle.storeStoreFence();
                    isSubtypeNode = isSubtypeNode_;
                }
                StringBuiltins.EqNode eqNode__ = this.insert(StringBuiltinsFactory.EqNodeFactory.create());
                // Cached children are stored before the state bit is set, so the fast path, which
                // checks the bit and then the field for null, never runs with a missing child.
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.compare0_eqNode_ = eqNode__;
                state_0 = state_0 | 0b1 /* add-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, StringBuiltins.EqNode, PyObjectIsTrueNode) */;
                // The state field is written last, after all children are published, so readers
                // that see the new bit also see its children.
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString.compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, INLINED_COMPARE0_IS_TRUE_);
            } else {
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_1;
                if (isSubtypeNode_1_shared != null) {
                    isSubtypeNode_1 = isSubtypeNode_1_shared;
                } else {
                    isSubtypeNode_1 = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Re-checks the first guard with the shared node. If both arguments are strings
                // now, the first branch should have matched, so the call fails rather than taking
                // the raising specialization.
                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                    // Reaching this throw needs the arguments' string status to change between the
                    // two guard evaluations above; it reports the arguments as unsupported.
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
                }
                if (isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    isSubtypeNode = isSubtypeNode_1;
                }
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.compare1_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b10 /* add-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString.compare(arg0Value, arg1Value, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode__);
            }
        }

        /**
         * Each call returns a new, unspecialized node with all state bits clear; specialization
         * happens on its first execute.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString create() {
            return new _PyUnicode_EqualToASCIIStringNodeGen();
        }

    }

    /**
     * Node for PyUnicode_Join. The separator, arg0, picks the path: exact strings and str subtypes
     * join through JoinNode, and the second path raises.
     */
    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Join.class)
    static final class PyUnicode_JoinNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Join {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private StringBuiltins.JoinNode find0_joinNode_;
        @Node.Child private PRaiseNode find1_raiseNode_;

        private PyUnicode_JoinNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // A zero state means nothing has been specialized yet, so the whole guard chain is
            // skipped and the slow path is taken.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active find(Object, Object, Node, JoinNode, GetClassNode, IsSubtypeNode) */) {
                    StringBuiltins.JoinNode joinNode__ = this.find0_joinNode_;
                    if (joinNode__ != null) {
                        IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                        if (isSubtypeNode_ != null) {
                            Node inliningTarget__ = this;
                            // A plain string passes without any class lookup; only other values
                            // pay for the class and subtype check.
                            if (PGuards.isString(arg0Value) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Join.find(arg0Value, arg1Value, inliningTarget__, joinNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active find(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                    IsSubtypeNode isSubtypeNode_1 = isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        PRaiseNode raiseNode__ = this.find1_raiseNode_;
                        if (raiseNode__ != null) {
                            // The raising path excludes TruffleString values, which the first
                            // guard already accepts as strings, so a TruffleString never reaches
                            // this specialization.
                            if (!PGuards.isTruffleString(arg0Value)) {
                                Node inliningTarget__1 = this;
                                // This guard is also part of the first specialization's guard, so
                                // whenever the first specialization is active it takes any
                                // separator that would pass here.
                                if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                    return PythonCextUnicodeBuiltins.PyUnicode_Join.find(arg0Value, arg1Value, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode__);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_;
            if (isSubtypeNode__shared != null) {
                isSubtypeNode_ = isSubtypeNode__shared;
            } else {
                isSubtypeNode_ = this.insert(IsSubtypeNode.create());
                if (isSubtypeNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The first specialization is tried before the raising one; with both bits set, string
            // separators keep using the join path.
            if (PGuards.isString(arg0Value) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                StringBuiltins.JoinNode joinNode__ = this.insert(StringBuiltinsFactory.JoinNodeFactory.create());
                Objects.requireNonNull(joinNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.find0_joinNode_ = joinNode__;
                // The shared subtype node is published only if no other path has already stored
                // one, keeping a single instance for both specializations.
                if (isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    isSubtypeNode = isSubtypeNode_;
                }
                state_0 = state_0 | 0b1 /* add-active find(Object, Object, Node, JoinNode, GetClassNode, IsSubtypeNode) */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_Join.find(arg0Value, arg1Value, inliningTarget__, joinNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
            } else {
                Node inliningTarget__1 = null;
                // TruffleString separators skip the subtype check entirely; they fall through to
                // the unsupported-specialization throw.
                if (!PGuards.isTruffleString(arg0Value)) {
                    inliningTarget__1 = this;
                    IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
                    IsSubtypeNode isSubtypeNode_1;
                    if (isSubtypeNode_1_shared != null) {
                        isSubtypeNode_1 = isSubtypeNode_1_shared;
                    } else {
                        isSubtypeNode_1 = this.insert(IsSubtypeNode.create());
                        if (isSubtypeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                        if (isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            isSubtypeNode = isSubtypeNode_1;
                        }
                        PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.find1_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b10 /* add-active find(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return PythonCextUnicodeBuiltins.PyUnicode_Join.find(arg0Value, arg1Value, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode__);
                    }
                }
                // A separator that is neither a string nor a str subtype matches no specialization
                // and the call fails with the arguments reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Join create() {
            return new PyUnicode_JoinNodeGen();
        }

    }

    /**
     * Node for PyUnicode_CompareWithASCIIString; it takes only TruffleString arguments and
     * compares them using a cached UTF-32 int comparison node.
     */
    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString.class)
    static final class PyUnicode_CompareWithASCIIStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private TruffleString.CompareIntsUTF32Node compare_;

        private PyUnicode_CompareWithASCIIStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // A TruffleString check alone is enough on the fast path; str subclass instances or
            // other objects always go to executeAndSpecialize, which rejects them.
            if (state_0 != 0 /* is-active */ && arg0Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    TruffleString.CompareIntsUTF32Node compare__ = this.compare_;
                    if (compare__ != null) {
                        return PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString.compare(arg0Value_, arg1Value_, compare__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * There is only one specialization, so a second call here after activation means a
         * non-TruffleString argument, and it ends in UnsupportedSpecializationException.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof TruffleString && arg1Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                TruffleString arg1Value_ = (TruffleString) arg1Value;
                // The comparison node is created once and reused on later calls; the null check
                // keeps the null value reserved for "not yet created".
                TruffleString.CompareIntsUTF32Node compare__ = this.insert(TruffleString.CompareIntsUTF32Node.create());
                Objects.requireNonNull(compare__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.compare_ = compare__;
                state_0 = state_0 | 0b1 /* add-active compare(TruffleString, TruffleString, CompareIntsUTF32Node) */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString.compare(arg0Value_, arg1Value_, compare__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString create() {
            return new PyUnicode_CompareWithASCIIStringNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Compare.class)
    static final class PyUnicode_CompareNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Compare {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_0_PyUnicode_Compare_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * GetClassNode is inlined into this node. Its state lives in bits 0 to 16 of state_1_, and
         * its child lives in getClassNode_field1_, so no separate child node is allocated.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
        /**
         * The equality profile is inlined into bits 2 and 3 of state_0_. Bits 0 and 1 are the two
         * specialization flags, so these ranges must not overlap.
         */
        private static final InlinedConditionProfile INLINED_COMPARE0_EQ_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyUnicode_Compare_UPDATER.subUpdater(2, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private StringBuiltins.EqNode compare0_eqNode_;
        @Node.Child private StringBuiltins.LtNode compare0_ltNode_;
        @Node.Child private PRaiseNode compare1_raiseNode_;

        private PyUnicode_CompareNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Bit 0 marks the both-strings specialization and bit 1 marks the not-both-strings
            // one. If neither is set, the node is uninitialized and falls through to
            // specialization.
            if ((state_0 & 0b11) != 0 /* is-active compare(both strings) || compare(not both strings) */) {
                if ((state_0 & 0b1) != 0 /* is-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, EqNode, LtNode, InlinedConditionProfile) */) {
                    IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                    // Each cached child is null-checked even when its state bit is set. State and
                    // children are written without a lock, so a reader may see the bit before the
                    // field.
                    if (isSubtypeNode_ != null) {
                        StringBuiltins.EqNode eqNode__ = compare0_eqNode_;
                        if (eqNode__ != null) {
                            StringBuiltins.LtNode ltNode__ = compare0_ltNode_;
                            if (ltNode__ != null) {
                                Node inliningTarget__ = this;
                                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                    return PythonCextUnicodeBuiltins.PyUnicode_Compare.compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, ltNode__, INLINED_COMPARE0_EQ_PROFILE_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                    IsSubtypeNode isSubtypeNode1 = isSubtypeNode;
                    if (isSubtypeNode1 != null) {
                        PRaiseNode raiseNode__ = compare1_raiseNode_;
                        if (raiseNode__ != null) {
                            Node inliningTarget1 = this;
                            // The two guards are exact complements. For any pair of arguments at
                            // most one active specialization applies, so checking them in order
                            // cannot pick the wrong one.
                            if (!(PythonCextUnicodeBuiltins.isAnyString(inliningTarget1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode1)) || !(PythonCextUnicodeBuiltins.isAnyString(inliningTarget1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode1))) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Compare.compare(arg0Value, arg1Value, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode1, raiseNode__);
                            }
                        }
                    }
                }
            }
            // Reaching this point means no active specialization matched. Compiled code is dropped
            // so that rewriting the node's state does not leave stale machine code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Runs in the interpreter only. It tries the both-strings specialization first, then the
         * fallback, creates the children the chosen one needs, sets its state bit and runs it
         * once.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode_;
            // Both specializations share a single IsSubtypeNode. It is reused if either one has
            // already created it.
            IsSubtypeNode isSubtypeNode__shared = isSubtypeNode;
            if (isSubtypeNode__shared != null) {
                isSubtypeNode_ = isSubtypeNode__shared;
            } else {
                // IsSubtypeNode.create() must never return null, because null in the shared field
                // is reserved for the uninitialized state.
                isSubtypeNode_ = insert(IsSubtypeNode.create());
                if (isSubtypeNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                if (isSubtypeNode == null) {
                    // The fence orders the child's construction before its publication, so a
                    // thread that reads a non-null field never sees a partly built node; execute()
                    // treats null as "not yet cached".
                    VarHandle.storeStoreFence();
                    isSubtypeNode = isSubtypeNode_;
                }
                // EqNode and LtNode are only needed when both arguments are strings, so they are
                // created lazily on the first such call.
                StringBuiltins.EqNode eqNode__ = insert(StringBuiltinsFactory.EqNodeFactory.create());
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                compare0_eqNode_ = eqNode__;
                StringBuiltins.LtNode ltNode__ = insert(StringBuiltinsFactory.LtNodeFactory.create());
                Objects.requireNonNull(ltNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                compare0_ltNode_ = ltNode__;
                state_0 = state_0 | 0b1 /* add-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, EqNode, LtNode, InlinedConditionProfile) */;
                // The state is written only after every child it depends on has been stored, so a
                // reader that sees the bit also finds its children.
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_Compare.compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, ltNode__, INLINED_COMPARE0_EQ_PROFILE_);
            }
            Node inliningTarget1 = null;
            inliningTarget1 = this;
            IsSubtypeNode isSubtypeNode1_;
            IsSubtypeNode isSubtypeNode1_shared = isSubtypeNode;
            if (isSubtypeNode1_shared != null) {
                isSubtypeNode1_ = isSubtypeNode1_shared;
            } else {
                isSubtypeNode1_ = insert(IsSubtypeNode.create());
                if (isSubtypeNode1_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // If both arguments are strings here but the first specialization did not run, no
            // specialization fits, and the node reports the arguments as unsupported instead of
            // raising.
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode1_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode1_)) {
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
            // The shared IsSubtypeNode is published only after the guard has ruled out the
            // both-strings case. If that case throws, the field stays null, and a later call
            // creates its node again.
            if (isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                isSubtypeNode = isSubtypeNode1_;
            }
            // The raise node is cached only for the mixed or non-string case, and the shared
            // IsSubtypeNode is stored before it.
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            compare1_raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b10 /* add-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */;
            state_0_ = state_0;
            return PythonCextUnicodeBuiltins.PyUnicode_Compare.compare(arg0Value, arg1Value, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode1_, raiseNode__);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Compare create() {
            return new PyUnicode_CompareNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.class)
    static final class PyUnicode_TailmatchNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Tailmatch {

        /**
         * state_0 and state_1 pack the flags for this node and for its inlined helper nodes. Each
         * inlined node owns a fixed bit range of one of these ints, given by its
         * subUpdater(offset, length).
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The lookup-attribute node keeps its state in bits 9-13 of state_0 and its children in
         * the eight lookupAttrNode_field fields below. Widening the implicit-long bits past bit 8
         * would overlap this range.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_NODE = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_UPDATER.subUpdater(9, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field8_", Node.class)));
        /**
         * The slice node uses bits 14-18 of state_0, directly after the lookup-attribute range.
         */
        private static final PySliceNew INLINED_SLICE_NODE = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_UPDATER.subUpdater(14, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sliceNode_field1_", Node.class)));
        /**
         * The class lookup needs 17 bits, which don't fit in what remains of state_0, so it takes
         * bits 0-16 of state_1.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * IsSubtypeNode is shared by all three paths. Whichever path is enabled first creates it,
         * and the others reuse it rather than replacing it.
         */
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sliceNode_field1_;
        /**
         * CallNode is shared by both tailmatch paths in the same way.
         */
        @Node.Child private CallNode callNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private StringBuiltins.EndsWithNode tailmatch0_endsWith_;
        @Node.Child private StringBuiltins.StartsWithNode tailmatch1_startsWith_;
        @Node.Child private PRaiseNode find_raiseNode_;

        private PyUnicode_TailmatchNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // The low three bits of state_0 mark which paths are enabled: 0x1 is the endsWith
            // tailmatch, 0x2 the startsWith tailmatch and 0x4 find. A state of zero means nothing
            // has run yet, so the call falls straight through to executeAndSpecialize.
            if ((state_0 & 0x7) != 0 /* is-active tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) || find(Object, Object, Object, Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                if ((state_0 & 0x3) != 0 /* is-active tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */) {
                    // Bits 3-4, 5-6 and 7-8 hold the implicit-long conversion codes recorded for
                    // arg2, arg3 and arg4 when a tailmatch path was enabled. An argument whose
                    // type doesn't fit the recorded code skips both tailmatch paths, even if it
                    // could be converted another way.
                    if ((PythonTypesGen.isImplicitLong((state_0 & 0x18) >>> 3 /* extract-active-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */, arg2Value))) {
                        long arg2Value_ = PythonTypesGen.asImplicitLong((state_0 & 0x18) >>> 3 /* extract-active-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */, arg2Value);
                        if ((PythonTypesGen.isImplicitLong((state_0 & 0x60) >>> 5 /* extract-active-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */, arg3Value))) {
                            long arg3Value_ = PythonTypesGen.asImplicitLong((state_0 & 0x60) >>> 5 /* extract-active-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */, arg3Value);
                            if ((PythonTypesGen.isImplicitLong((state_0 & 0x180) >>> 7 /* extract-active-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */, arg4Value))) {
                                long arg4Value_ = PythonTypesGen.asImplicitLong((state_0 & 0x180) >>> 7 /* extract-active-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */, arg4Value);
                                // The non-null checks on the cached children matter because
                                // another thread may see the state bit before the fields it
                                // depends on. If any child is still null, the call takes the slow
                                // path instead of passing null on.
                                if ((state_0 & 0x1) != 0 /* is-active tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */ && callNode != null && tailmatch0_endsWith_ != null && isSubtypeNode != null) {
                                    Node inliningTarget__ = (this);
                                    if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode)) {
                                        // The sign of arg4 picks the direction. A positive value,
                                        // such as 1, matches at the end through EndsWithNode. Zero
                                        // or a negative value, such as -1, matches at the start.
                                        // The two guards cover every long between them, so for two
                                        // strings at most one tailmatch path applies.
                                        if (arg4Value_ > 0) {
                                            return tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode, tailmatch0_endsWith_, INLINED_GET_CLASS_NODE, isSubtypeNode);
                                        }
                                    }
                                }
                                if ((state_0 & 0x2) != 0 /* is-active tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */ && callNode != null && tailmatch1_startsWith_ != null && isSubtypeNode != null) {
                                    Node inliningTarget__1 = (this);
                                    if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode)) {
                                        if (arg4Value_ <= 0) {
                                            return tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__1, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode, tailmatch1_startsWith_, INLINED_GET_CLASS_NODE, isSubtypeNode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // find only handles calls where at least one of the first two arguments is not a
                // string. It is the exact negation of the tailmatch string guard, so it never
                // competes with a tailmatch path.
                if ((state_0 & 0x4) != 0 /* is-active find(Object, Object, Object, Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */ && isSubtypeNode != null && find_raiseNode_ != null) {
                    Node inliningTarget__2 = (this);
                    if (!(PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode)) || !(PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode))) {
                        return find(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__2, INLINED_GET_CLASS_NODE, isSubtypeNode, find_raiseNode_);
                    }
                }
            }
            // Reaching this point means no enabled path accepted the arguments. Compiled code is
            // invalidated before the state is changed, so it never keeps running on stale
            // assumptions.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Works out which path fits these arguments, creates and publishes its cached children,
         * sets its state bits and runs it. Paths are tried in the same order the fast path checks
         * them.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            int longCast2;
            int longCast3;
            int longCast4;
            // Each code returned is nonzero only when the argument can be turned into a long. If
            // any of the three is zero, both tailmatch paths are skipped and only find is
            // considered.
            if ((longCast2 = PythonTypesGen.specializeImplicitLong(arg2Value)) != 0 && (longCast3 = PythonTypesGen.specializeImplicitLong(arg3Value)) != 0 && (longCast4 = PythonTypesGen.specializeImplicitLong(arg4Value)) != 0) {
                long arg2Value_ = PythonTypesGen.asImplicitLong(longCast2, arg2Value);
                long arg3Value_ = PythonTypesGen.asImplicitLong(longCast3, arg3Value);
                long arg4Value_ = PythonTypesGen.asImplicitLong(longCast4, arg4Value);
                Node inliningTarget__ = null;
                inliningTarget__ = (this);
                IsSubtypeNode isSubtypeNode__shared = null;
                isSubtypeNode__shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_;
                // If a previous specialization already created the shared subtype node, it is
                // reused, so every path checks strings with the same instance.
                if (isSubtypeNode__shared != null) {
                    isSubtypeNode_ = isSubtypeNode__shared;
                } else {
                    isSubtypeNode_ = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                    if (arg4Value_ > 0) {
                        CallNode callNode_ = null;
                        callNode_ = this.callNode;
                        if (callNode_ == null) {
                            callNode_ = this.insert(CallNode.create());
                            if (callNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // A shared child is published only if the field is still empty, so a node
                        // already in use by another path is never replaced.
                        if (callNode == null) {
                            // The store-store fence orders the child's construction before the
                            // field write. A thread that reads the field then sees a fully built
                            // node.
                            VarHandle.storeStoreFence();
                            callNode = callNode_;
                        }
                        StringBuiltins.EndsWithNode endsWith__ = null;
                        endsWith__ = this.insert((StringBuiltinsFactory.EndsWithNodeFactory.create()));
                        // The cache for EndsWithNode may not be null, because null in
                        // tailmatch0_endsWith_ means "not initialized" to the fast path.
                        endsWith__ = Objects.requireNonNull((endsWith__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        tailmatch0_endsWith_ = endsWith__;
                        if (isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            isSubtypeNode = isSubtypeNode_;
                        }
                        // The conversion codes are shifted into their bit slots alongside the
                        // active bit. Only after this write can the fast path take this path. For
                        // example, codes 1, 1, 1 with bit 0x1 give 0x1 | 0x8 | 0x20 | 0x80 = 0xA9.
                        state_0 = state_0 | (longCast2 << 3) /* set-implicit-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */ | (longCast3 << 5) /* set-implicit-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */ | (longCast4 << 7) /* set-implicit-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */ | 1 /* add-active tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */;
                        // The state is written last, after all cached fields are published, so a
                        // reader that sees the active bit also finds its children set.
                        state_0_ = state_0;
                        return tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode_, endsWith__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                    }
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = (this);
                IsSubtypeNode isSubtypeNode_1_shared = null;
                isSubtypeNode_1_shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_1;
                if (isSubtypeNode_1_shared != null) {
                    isSubtypeNode_1 = isSubtypeNode_1_shared;
                } else {
                    isSubtypeNode_1 = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                    // This mirrors the endsWith branch for a non-positive arg4, storing
                    // StartsWithNode and setting active bit 0x2.
                    if (arg4Value_ <= 0) {
                        CallNode callNode_1 = null;
                        callNode_1 = this.callNode;
                        if (callNode_1 == null) {
                            callNode_1 = this.insert(CallNode.create());
                            if (callNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (callNode == null) {
                            VarHandle.storeStoreFence();
                            callNode = callNode_1;
                        }
                        StringBuiltins.StartsWithNode startsWith__ = null;
                        startsWith__ = this.insert((StringBuiltinsFactory.StartsWithNodeFactory.create()));
                        startsWith__ = Objects.requireNonNull((startsWith__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        tailmatch1_startsWith_ = startsWith__;
                        if (isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            isSubtypeNode = isSubtypeNode_1;
                        }
                        state_0 = state_0 | (longCast2 << 3) /* set-implicit-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */ | (longCast3 << 5) /* set-implicit-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */ | (longCast4 << 7) /* set-implicit-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */ | 2 /* add-active tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */;
                        state_0_ = state_0;
                        return tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__1, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode_1, startsWith__, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                    }
                }
            }
            // This is reached when an argument can't be converted to a long, or when the string
            // checks fail.
            Node inliningTarget__2 = null;
            inliningTarget__2 = (this);
            IsSubtypeNode isSubtypeNode_2_shared = null;
            isSubtypeNode_2_shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_2;
            if (isSubtypeNode_2_shared != null) {
                isSubtypeNode_2 = isSubtypeNode_2_shared;
            } else {
                isSubtypeNode_2 = this.insert(IsSubtypeNode.create());
                if (isSubtypeNode_2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Two strings whose numeric arguments can't be converted fit no path, because find
            // requires a non-string. UnsupportedSpecializationException is raised and no state is
            // changed.
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_2) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_2)) {
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }
            if (isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                isSubtypeNode = isSubtypeNode_2;
            }
            // The raise node is created only for the find path. It is what reports a non-string
            // argument to the caller.
            PRaiseNode raiseNode__ = null;
            raiseNode__ = this.insert(PRaiseNode.create());
            raiseNode__ = Objects.requireNonNull((raiseNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            find_raiseNode_ = raiseNode__;
            // Setting bit 0x4 lets later calls with a non-string argument reach find on the fast
            // path.
            state_0 = state_0 | 4 /* add-active find(Object, Object, Object, Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */;
            state_0_ = state_0;
            return find(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__2, INLINED_GET_CLASS_NODE, isSubtypeNode_2, raiseNode__);
        }

        /**
         * Each call returns a new, unspecialized node with all state bits clear.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Tailmatch create() {
            return new PyUnicode_TailmatchNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.class)
    static final class PyUnicode_AsEncodedStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString {

        /**
         * state_1_ is shared with the inlined GetClassNode, which owns bits 0 to 16 of it through
         * the sub-updater.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * GetClassNode is inlined into this node: its state lives in state_1_ and its child in
         * getClassNode_field1_, so no separate child node is allocated.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
                InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        /**
         * Bit 0 enables the str/str-subtype encode path, bit 1 the raising path for other objects.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private StringBuiltins.EncodeNode encode0_encodeNode_;
        @Node.Child private PRaiseNode encode1_raiseNode_;

        private PyUnicode_AsEncodedStringNodeGen() {
        }

        /**
         * Fast path: a state_0_ of zero means nothing is specialized yet, so control always falls
         * through to executeAndSpecialize on the first call.
         */
        @Override
        public Object execute(Object str, Object errors, Object defEncoding) {
            int state = state_0_;
            if (state != 0) {
                if ((state & 0b1) != 0) {
                    IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                    if (isSubtypeNode_ != null) {
                        StringBuiltins.EncodeNode encodeNode_ = encode0_encodeNode_;
                        if (encodeNode_ != null) {
                            Node inliningTarget = this;
                            if (PGuards.isString(str) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, str, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.encode(str, errors, defEncoding, inliningTarget, INLINED_GET_CLASS_NODE, isSubtypeNode_, encodeNode_);
                            }
                        }
                    }
                }
                // Bit 1 covers inputs that are neither a str nor a str subtype; the two guards are
                // exact complements, so at most one of bits 0 and 1 matches a given argument.
                if ((state & 0b10) != 0) {
                    IsSubtypeNode isSubtypeNode_1 = isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        PRaiseNode raiseNode_ = encode1_raiseNode_;
                        // The cheap isString check comes before the subtype check so that plain
                        // strings skip the class lookup entirely.
                        if (raiseNode_ != null && !PGuards.isString(str)) {
                            Node inliningTarget1 = this;
                            if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, str, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.encode(str, errors, defEncoding, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode_);
                            }
                        }
                    }
                }
            }
            // Reaching here means no active specialization accepted the arguments; compiled code
            // is discarded so the new state can be compiled in.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(str, errors, defEncoding);
        }

        /**
         * Runs only after a cache miss in execute, with compiled code already invalidated; it
         * tests the specializations in the same order as execute, sets the matching state bit, and
         * performs the call.
         */
        private Object executeAndSpecialize(Object str, Object errors, Object defEncoding) {
            int state = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
            // isSubtypeNode is shared by both specializations, so an instance created earlier is
            // reused instead of inserting a second child.
            if (isSubtypeNode_ == null) {
                isSubtypeNode_ = insert(IsSubtypeNode.create());
                if (isSubtypeNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                }
            }
            // Plain strings short-circuit the subtype check, so the class lookup runs only for
            // non-str arguments.
            if (PGuards.isString(str) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, str, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                // The shared child is published only once; the fence orders the node's
                // construction before the field store so a concurrent reader never sees a partly
                // built node.
                if (this.isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode = isSubtypeNode_;
                }
                StringBuiltins.EncodeNode encodeNode_ = insert(StringBuiltinsFactory.EncodeNodeFactory.create());
                Objects.requireNonNull(encodeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the fully initialized encode node visible before the field write
                // and before the state bit that enables its use in execute.
                VarHandle.storeStoreFence();
                this.encode0_encodeNode_ = encodeNode_;
                // The state bit is written last, after the cached child, because execute tests the
                // bit and then relies on the child being non-null.
                state = state | 0b1;
                this.state_0_ = state;
                return PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.encode(str, errors, defEncoding, inliningTarget, INLINED_GET_CLASS_NODE, isSubtypeNode_, encodeNode_);
            } else {
                Node inliningTarget1 = null;
                // This branch is the negation of the first guard; a str argument that reached here
                // cannot match either specialization.
                if (!PGuards.isString(str)) {
                    inliningTarget1 = this;
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 == null) {
                        isSubtypeNode_1 = insert(IsSubtypeNode.create());
                        if (isSubtypeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, str, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                        if (this.isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            this.isSubtypeNode = isSubtypeNode_1;
                        }
                        PRaiseNode raiseNode_ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.encode1_raiseNode_ = raiseNode_;
                        state = state | 0b10;
                        this.state_0_ = state;
                        return PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.encode(str, errors, defEncoding, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode_);
                    }
                }
                // Unreachable for well-typed calls, since the two guards together cover every
                // value; kept for the case where neither matches.
                throw new UnsupportedSpecializationException(this, null, str, errors, defEncoding);
            }
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString create() {
            return new PyUnicode_AsEncodedStringNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Replace.class)
    static final class PyUnicode_ReplaceNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Replace {

        /**
         * As in the encode node, bits 0 to 16 of state_1_ belong to the inlined GetClassNode.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
                InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        /**
         * Bits 0 to 2 select the three replace specializations; bits 3 and 4 store the implicit
         * long cast chosen for count.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child private StringBuiltins.ReplaceNode replaceNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;

        private PyUnicode_ReplaceNodeGen() {
        }

        @Override
        public Object execute(Object str, Object subStr, Object replStr, Object count) {
            int state = state_0_;
            // Only the low three bits mark active specializations; the cast bits in 3 and 4 alone
            // never enable the fast path.
            if ((state & 0b111) != 0) {
                // bits 3-4 hold the implicit long cast chosen for count
                if (PythonTypesGen.isImplicitLong((state & 0b11000) >>> 3, count)) {
                    // count is converted with the cast recorded at specialization time; a count of
                    // another type fails isImplicitLong and falls through to respecialize.
                    long countLong_ = PythonTypesGen.asImplicitLong((state & 0b11000) >>> 3, count);
                    if ((state & 0b1) != 0) {
                        StringBuiltins.ReplaceNode replaceNode_ = replaceNode;
                        if (replaceNode_ != null) {
                            // Bit 0 requires all three arguments to be plain strings; a mix of str
                            // and subtype matches no specialization in this node.
                            if (PGuards.isString(str) && PGuards.isString(subStr) && PGuards.isString(replStr)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, subStr, replStr, countLong_, replaceNode_);
                            }
                        }
                    }
                    if ((state & 0b10) != 0) {
                        StringBuiltins.ReplaceNode replaceNode1 = replaceNode;
                        if (replaceNode1 != null) {
                            IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                            // Bits 1 and 2 both require that none of the arguments is a plain str,
                            // and they differ only in whether all three are str subtypes or none
                            // is.
                            if (isSubtypeNode_ != null && !PGuards.isString(str) && !PGuards.isString(subStr) && !PGuards.isString(replStr)) {
                                Node inliningTarget = this;
                                if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, str, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, subStr, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, replStr, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                    return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, subStr, replStr, countLong_, inliningTarget, replaceNode1, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                                }
                            }
                        }
                    }
                    if ((state & 0b100) != 0) {
                        IsSubtypeNode isSubtypeNode_1 = isSubtypeNode;
                        if (isSubtypeNode_1 != null && !PGuards.isString(str) && !PGuards.isString(subStr) && !PGuards.isString(replStr)) {
                            Node inliningTarget1 = this;
                            if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, str, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && !PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, subStr, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && !PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, replStr, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, subStr, replStr, countLong_, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(str, subStr, replStr, count);
        }

        private Object executeAndSpecialize(Object str, Object subStr, Object replStr, Object count) {
            int state = state_0_;
            int count_cast;
            // A zero return means count has no implicit long conversion, so every specialization
            // is skipped and the call ends in UnsupportedSpecializationException.
            if ((count_cast = PythonTypesGen.specializeImplicitLong(count)) != 0) {
                long countLong_ = PythonTypesGen.asImplicitLong(count_cast, count);
                if (PGuards.isString(str) && PGuards.isString(subStr) && PGuards.isString(replStr)) {
                    StringBuiltins.ReplaceNode replaceNode_ = this.replaceNode;
                    if (replaceNode_ == null) {
                        replaceNode_ = insert(StringBuiltinsFactory.ReplaceNodeFactory.create());
                        if (replaceNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.replaceNode == null) {
                        VarHandle.storeStoreFence();
                        this.replaceNode = replaceNode_;
                    }
                    // The cast is shifted into bits 3 and 4 next to the specialization bit; for
                    // example, a cast id of 2 with bit 0 gives state 0b10001.
                    state = state | (count_cast << 3) | 0b1;
                    this.state_0_ = state;
                    return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, subStr, replStr, countLong_, replaceNode_);
                }
                Node inliningTarget = null;
                if (!PGuards.isString(str) && !PGuards.isString(subStr) && !PGuards.isString(replStr)) {
                    inliningTarget = this;
                    IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                    if (isSubtypeNode_ == null) {
                        isSubtypeNode_ = insert(IsSubtypeNode.create());
                        if (isSubtypeNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, str, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, subStr, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, replStr, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                        // replaceNode is shared between the plain-string and subtype paths, so an
                        // existing instance is reused.
                        StringBuiltins.ReplaceNode replaceNode1 = this.replaceNode;
                        if (replaceNode1 == null) {
                            replaceNode1 = insert(StringBuiltinsFactory.ReplaceNodeFactory.create());
                            if (replaceNode1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.replaceNode == null) {
                            VarHandle.storeStoreFence();
                            this.replaceNode = replaceNode1;
                        }
                        if (this.isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            this.isSubtypeNode = isSubtypeNode_;
                        }
                        // Bits are OR-ed in, so a cast recorded earlier stays in place; a
                        // different later cast would combine with it in bits 3 and 4.
                        state = state | (count_cast << 3) | 0b10;
                        this.state_0_ = state;
                        return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, subStr, replStr, countLong_, inliningTarget, replaceNode1, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                    }
                }
                Node inliningTarget1 = null;
                // This repeats the preceding non-str guard, because the all-subtypes test above
                // may have failed only for some of the arguments.
                if (!PGuards.isString(str) && !PGuards.isString(subStr) && !PGuards.isString(replStr)) {
                    inliningTarget1 = this;
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 == null) {
                        isSubtypeNode_1 = insert(IsSubtypeNode.create());
                        if (isSubtypeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, str, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && !PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, subStr, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && !PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, replStr, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                        if (this.isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            this.isSubtypeNode = isSubtypeNode_1;
                        }
                        state = state | (count_cast << 3) | 0b100;
                        this.state_0_ = state;
                        return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, subStr, replStr, countLong_, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                    }
                }
            }
            // Reached for a count without a long conversion, for a mix of str and non-str
            // arguments, or when only some arguments are str subtypes.
            throw new UnsupportedSpecializationException(this, null, str, subStr, replStr, count);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Replace create() {
            return new PyUnicode_ReplaceNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.class)
    static final class PyUnicode_AsUnicodeEscapeStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Bits 3 to 14 of state_0_ hold the inlined tuple-item node's own state (12 bits starting
         * at bit 3), so the low three bits stay free for this node's specialization flags;
         * widening either range would make them overlap.
         */
        private static final PyTupleGetItem INLINED_GET_ITEM_NODE = PyTupleGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleGetItem.class, PyUnicode_AsUnicodeEscapeStringNodeGen.STATE_0_UPDATER.subUpdater(3, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field3_", Node.class)));
        /**
         * The inlined class node keeps its state in the low 17 bits of state_1_, which is
         * otherwise unused by this node, so its bits cannot collide with the specialization flags
         * in state_0_.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PyUnicode_AsUnicodeEscapeStringNodeGen.STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        @Node.Child private CodecsModuleBuiltins.CodecsEncodeNode encodeNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private PRaiseNode escape2_raiseNode_;

        private PyUnicode_AsUnicodeEscapeStringNodeGen() {
            super();
        }

        @Override
        public Object execute(Object o) {
            int state_0 = state_0_;
            // The low three bits of state_0_ mark which specializations are active: 0b1 exact str,
            // 0b10 str subtype, 0b100 not a str. The inlined nodes keep their state in the higher
            // bits, so this mask leaves them out.
            if ((state_0 & 0b111) != 0 /* any specialization active */) {
                if ((state_0 & 0b1) != 0 /* str */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNodeValue_ = this.encodeNode;
                    // A null cached node means the specialization was never fully initialized on
                    // this path, so the fast path falls through to specialization instead of
                    // passing null into escape.
                    if (encodeNodeValue_ != null && (PGuards.isString(o))) {
                        Node inliningTarget = this;
                        return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(o, inliningTarget, encodeNodeValue_, INLINED_GET_ITEM_NODE);
                    }
                }
                if ((state_0 & 0b10) != 0 /* str subtype */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNodeValue_1 = this.encodeNode;
                    if (encodeNodeValue_1 != null) {
                        IsSubtypeNode isSubtypeNodeValue = this.isSubtypeNode;
                        // The subtype and non-str specializations both require that the value is
                        // not an exact string. An exact str is always handled by the first branch,
                        // so a subtype check is only ever run on other objects.
                        if (isSubtypeNodeValue != null && !(PGuards.isString(o))) {
                            Node inliningTarget1 = this;
                            // The subtype branch and the non-str branch use the same
                            // isStringSubtype guard with opposite results, so for a given object
                            // at most one of them can apply.
                            if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, o, INLINED_GET_CLASS_NODE, isSubtypeNodeValue)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(o, inliningTarget1, encodeNodeValue_1, INLINED_GET_CLASS_NODE, isSubtypeNodeValue, INLINED_GET_ITEM_NODE);
                            }
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* not a str */) {
                    IsSubtypeNode isSubtypeNodeValue1 = this.isSubtypeNode;
                    if (isSubtypeNodeValue1 != null) {
                        PRaiseNode escapeRaiseNodeValue = this.escape2_raiseNode_;
                        if (escapeRaiseNodeValue != null && !(PGuards.isString(o))) {
                            Node inliningTarget2 = this;
                            if (!(PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget2, o, INLINED_GET_CLASS_NODE, isSubtypeNodeValue1))) {
                                return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(o, inliningTarget2, INLINED_GET_CLASS_NODE, isSubtypeNodeValue1, escapeRaiseNodeValue);
                            }
                        }
                    }
                }
            }
            // If no active specialization accepts the value, the compiled code is invalidated and
            // execution goes back to the interpreter, where a new specialization is added to
            // state_0_ and the call is handled there.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(o);
        }

        private Object executeAndSpecialize(Object o) {
            int state_0 = state_0_;
            // Specializations are tried in the same order as in execute: exact str first, then str
            // subtype, then anything else. Because the flags only accumulate, once a node has seen
            // several kinds of input it keeps all the matching branches.
            Node inliningTarget = null;
            if (PGuards.isString(o)) {
                inliningTarget = this;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNodeShared = this.encodeNode;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNodeValue_;
                // encodeNode is shared between the exact-str and subtype specializations. If one
                // specialization already created it, the other reuses it rather than inserting a
                // second child.
                if (encodeNodeShared != null) {
                    encodeNodeValue_ = encodeNodeShared;
                } else {
                    encodeNodeValue_ = insert(CodecsModuleBuiltinsFactory.CodecsEncodeNodeFactory.create());
                    // For shared caches, null is reserved to mean uninitialized, so an initializer
                    // that returned null could never be told apart from a missing node and is
                    // rejected here.
                    if (encodeNodeValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The fence makes the child node fully visible before the field is published, so
                // another thread that reads a non-null encodeNode always sees it initialized. The
                // null check stops an existing shared node from being overwritten.
                if (this.encodeNode == null) {
                    VarHandle.storeStoreFence();
                    this.encodeNode = encodeNodeValue_;
                }
                state_0 |= 0b1;
                // The flag is stored only after the cached nodes are published, so the fast path
                // in execute never sees an active bit whose cached node is still null.
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(o, inliningTarget, encodeNodeValue_, INLINED_GET_ITEM_NODE);
            }
            Node inliningTarget1 = null;
            if (!(PGuards.isString(o))) {
                inliningTarget1 = this;
                IsSubtypeNode isSubtypeNodeShared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNodeValue;
                if (isSubtypeNodeShared != null) {
                    isSubtypeNodeValue = isSubtypeNodeShared;
                } else {
                    // isSubtypeNode is created before the subtype guard is evaluated, because the
                    // guard needs it. It is stored in the field only when one of the two later
                    // branches actually commits to a specialization.
                    isSubtypeNodeValue = insert(IsSubtypeNode.create());
                    if (isSubtypeNodeValue == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // A non-str object whose class is a str subtype is encoded. Otherwise control
                // falls through to the non-str branch below, which gets its own isSubtypeNode or
                // reuses the shared one.
                if ((PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, o, INLINED_GET_CLASS_NODE, isSubtypeNodeValue))) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNodeShared1 = this.encodeNode;
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNodeValue_1;
                    if (encodeNodeShared1 != null) {
                        encodeNodeValue_1 = encodeNodeShared1;
                    } else {
                        encodeNodeValue_1 = insert(CodecsModuleBuiltinsFactory.CodecsEncodeNodeFactory.create());
                        if (encodeNodeValue_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.encodeNode == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode = encodeNodeValue_1;
                    }
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNodeValue;
                    }
                    state_0 |= 0b10;
                    state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(o, inliningTarget1, encodeNodeValue_1, INLINED_GET_CLASS_NODE, isSubtypeNodeValue, INLINED_GET_ITEM_NODE);
                }
            }
            Node inliningTarget2 = null;
            if (!(PGuards.isString(o))) {
                inliningTarget2 = this;
                IsSubtypeNode isSubtypeNodeShared1 = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNodeValue1;
                if (isSubtypeNodeShared1 != null) {
                    isSubtypeNodeValue1 = isSubtypeNodeShared1;
                } else {
                    isSubtypeNodeValue1 = insert(IsSubtypeNode.create());
                    if (isSubtypeNodeValue1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (!(PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget2, o, INLINED_GET_CLASS_NODE, isSubtypeNodeValue1))) {
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNodeValue1;
                    }
                    // The raise node is used only by the non-str specialization and is not shared,
                    // so it is always inserted fresh and published without a null check.
                    PRaiseNode escapeRaiseNodeValue = insert(PRaiseNode.create());
                    Objects.requireNonNull(escapeRaiseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.escape2_raiseNode_ = escapeRaiseNodeValue;
                    state_0 |= 0b100;
                    state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(o, inliningTarget2, INLINED_GET_CLASS_NODE, isSubtypeNodeValue1, escapeRaiseNodeValue);
                }
            }
            // This point can only be reached if neither isString nor its negation held, so in
            // practice every input is matched by one of the three branches above.
            throw new UnsupportedSpecializationException(this, null, o);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString create() {
            return new PyUnicode_AsUnicodeEscapeStringNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_ReadChar.class)
    static final class PyUnicode_ReadCharNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_ReadChar {

        private static final InlineSupport.StateField STATE_0_PyUnicode_ReadChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined cast node uses bits 1 to 8 of state_0_, bit 0 is this node's single
         * specialization flag, and bit 9 is left for the lazy raise node.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, PyUnicode_ReadCharNodeGen.STATE_0_PyUnicode_ReadChar_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));
        /**
         * A lazily created raise node uses a single state bit (bit 9) and one child field, so no
         * raise node is built unless an error is actually raised.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyUnicode_ReadCharNodeGen.STATE_0_PyUnicode_ReadChar_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
        @Node.Child private TruffleString.CodePointLengthNode lengthNode_;
        @Node.Child private TruffleString.CodePointAtIndexNode codepointAtIndexNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyUnicode_ReadCharNodeGen() {
            super();
        }

        @Override
        public Object execute(Object string, Object index) {
            int state_0 = state_0_;
            // The only specialization needs the index boxed as a Long. Any other index type, such
            // as Integer, falls through and ends in UnsupportedSpecializationException.
            if ((state_0 & 0b1) != 0 && index instanceof Long) {
                long indexJava_ = (long) index;
                TruffleString.CodePointLengthNode lengthNodeValue_ = this.lengthNode_;
                if (lengthNodeValue_ != null) {
                    TruffleString.CodePointAtIndexNode codepointAtIndexNodeValue_ = this.codepointAtIndexNode_;
                    if (codepointAtIndexNodeValue_ != null) {
                        Node inliningTarget = this;
                        // The string argument is not type-checked here. doGeneric converts it with
                        // the inlined cast node and reports failures through the lazy raise node.
                        return PythonCextUnicodeBuiltins.PyUnicode_ReadChar.doGeneric(string, indexJava_, inliningTarget, INLINED_CAST_TO_STRING_NODE_, lengthNodeValue_, codepointAtIndexNodeValue_, INLINED_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(string, index);
        }

        /**
         * The return type is int, but the result of doGeneric is returned through execute as an
         * Object, so it is boxed there.
         */
        private int executeAndSpecialize(Object string, Object index) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (index instanceof Long) {
                long indexJava_ = (long) index;
                inliningTarget = this;
                // Both TruffleString nodes are created together and stored before the flag is set,
                // so the fast path only needs their null checks as a guard against partial
                // initialization.
                TruffleString.CodePointLengthNode lengthNodeValue_ = insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(lengthNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lengthNode_ = lengthNodeValue_;
                TruffleString.CodePointAtIndexNode codepointAtIndexNodeValue_ = insert(TruffleString.CodePointAtIndexNode.create());
                Objects.requireNonNull(codepointAtIndexNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codepointAtIndexNode_ = codepointAtIndexNodeValue_;
                state_0 |= 0b1;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_ReadChar.doGeneric(string, indexJava_, inliningTarget, INLINED_CAST_TO_STRING_NODE_, lengthNodeValue_, codepointAtIndexNodeValue_, INLINED_RAISE_NODE_);
            }
            // Reached only when the index is not a Long. Both arguments are reported in the
            // exception.
            throw new UnsupportedSpecializationException(this, null, string, index);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_ReadChar create() {
            return new PyUnicode_ReadCharNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_New.class)
    static final class PyTruffleUnicode_NewNodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_New {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PythonObjectFactory factory_;

        private PyTruffleUnicode_NewNodeGen() {
            super();
        }

        @Override
        public Object execute(Object codepoints, Object elementSize, Object charSize, Object kind) {
            int state_0 = state_0_;
            // A nonzero state means the single specialization is active. All three size and kind
            // arguments must still have exactly the boxed types Long, Long and Integer, or the
            // call re-specializes.
            if (state_0 != 0 && elementSize instanceof Long) {
                long elementSizeJava_ = (long) elementSize;
                if (charSize instanceof Long) {
                    long charSizeJava_ = (long) charSize;
                    if (kind instanceof Integer) {
                        int kindJava_ = (int) kind;
                        PythonObjectFactory factoryValue_ = this.factory_;
                        if (factoryValue_ != null) {
                            // codepoints is passed through unchanged. Only the sizes and kind are
                            // unboxed before doGeneric builds the object with the cached factory.
                            return PythonCextUnicodeBuiltins.PyTruffleUnicode_New.doGeneric(codepoints, elementSizeJava_, charSizeJava_, kindJava_, factoryValue_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(codepoints, elementSize, charSize, kind);
        }

        private Object executeAndSpecialize(Object codepoints, Object elementSize, Object charSize, Object kind) {
            int state_0 = state_0_;
            if (elementSize instanceof Long) {
                long elementSizeJava_ = (long) elementSize;
                if (charSize instanceof Long) {
                    long charSizeJava_ = (long) charSize;
                    if (kind instanceof Integer) {
                        int kindJava_ = (int) kind;
                        // Each re-specialization inserts a new factory and replaces the cached
                        // one, because this field is not guarded by a null check as the shared
                        // caches are.
                        PythonObjectFactory factoryValue_ = insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factoryValue_;
                        state_0 |= 0b1;
                        state_0_ = state_0;
                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_New.doGeneric(codepoints, elementSizeJava_, charSizeJava_, kindJava_, factoryValue_);
                    }
                }
            }
            // Any mismatch in the boxed argument types, for example an Integer elementSize, ends
            // here with all four arguments attached to the exception.
            throw new UnsupportedSpecializationException(this, null, codepoints, elementSize, charSize, kind);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_New create() {
            return new PyTruffleUnicode_NewNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS.class)
    static final class PyTruffleUnicode_FromUCSNodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS {

        @Node.Child private InteropLibrary ptrLib;
        @Node.Child private TruffleString.FromByteArrayNode managed_fromByteArrayNode_;
        @Node.Child private TruffleString.FromNativePointerNode native_fromNativePointerNode_;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child private PythonObjectFactory factory;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node managed_getByteArrayNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;

        /**
         * Bit layout of state_0_: bit 0 marks doNative as active, bit 1 marks doManaged, bit 2
         * belongs to the inlined raise node, and bits 3 and 4 belong to the inlined byte-array
         * node. Both updaters point at the same int, so these ranges must never overlap.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_FromUCS_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Takes one state bit starting at bit 2 of state_0_ and keeps its node in
         * raiseNode_field1_. Both specializations share this single instance.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyTruffleUnicode_FromUCSNodeGen.STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        /**
         * Takes two state bits starting at bit 3. Widening the raise node's range past one bit
         * would clash with this one.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_MANAGED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, PyTruffleUnicode_FromUCSNodeGen.STATE_0_PyTruffleUnicode_FromUCS_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managed_getByteArrayNode__field1_", Node.class)));

        /**
         * CompilationFinal: compiled code treats the active bits as constants, so every change
         * must go through transferToInterpreterAndInvalidate first.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PyTruffleUnicode_FromUCSNodeGen() {}

        /**
         * Fast path. It runs only when arg1 is a Long, arg2 is an Integer, and a specialization
         * whose cached nodes are all set accepts the pointer test. Everything else falls through
         * to executeAndSpecialize.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active doNative || doManaged */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    // A null cached field here means doNative was never fully set up, even if the
                    // bit is set. In that case the call falls through instead of passing null.
                    if ((state_0 & 0b1) != 0 /* is-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PythonObjectFactory, Lazy) */) {
                        {
                            InteropLibrary ptrLib_ = this.ptrLib;
                            if (ptrLib_ != null) {
                                {
                                    TruffleString.FromNativePointerNode fromNativePointerNode__ = this.native_fromNativePointerNode_;
                                    if (fromNativePointerNode__ != null) {
                                        {
                                            TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncodingNode;
                                            if (switchEncodingNode_ != null) {
                                                {
                                                    PythonObjectFactory factory_ = this.factory;
                                                    if (factory_ != null) {
                                                        // doNative and doManaged split on opposite results
                                                        // of isPointer, so at most one of them matches any
                                                        // given argument.
                                                        if ((ptrLib_.isPointer(arg0Value))) {
                                                            return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS.doNative(arg0Value, arg1Value_, arg2Value_, this, ptrLib_, fromNativePointerNode__, switchEncodingNode_, factory_, INLINED_RAISE_NODE);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doManaged(Object, long, int, Node, InteropLibrary, CExtCommonNodes.GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PythonObjectFactory, Lazy) */) {
                        {
                            InteropLibrary ptrLib1 = this.ptrLib;
                            if (ptrLib1 != null) {
                                {
                                    TruffleString.FromByteArrayNode fromByteArrayNode__ = this.managed_fromByteArrayNode_;
                                    if (fromByteArrayNode__ != null) {
                                        {
                                            TruffleString.SwitchEncodingNode switchEncodingNode1 = this.switchEncodingNode;
                                            if (switchEncodingNode1 != null) {
                                                {
                                                    PythonObjectFactory factory1 = this.factory;
                                                    if (factory1 != null) {
                                                        if (!(ptrLib1.isPointer(arg0Value))) {
                                                            return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS.doManaged(arg0Value, arg1Value_, arg2Value_, this, ptrLib1, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, fromByteArrayNode__, switchEncodingNode1, factory1, INLINED_RAISE_NODE);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Leaves compiled code before any cache field or state bit is written. Compiled code
            // has folded both of them as constants.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Slow path. It creates the missing cached nodes, publishes them, sets the matching state
         * bit, and then calls the specialization. Neither specialization has a limit or guard
         * beyond isPointer, so once both bits are set every call with a Long and an Integer stays
         * on the fast path.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    {
                        Node inliningTarget__ = null;
                        InteropLibrary ptrLib__shared = this.ptrLib;
                        InteropLibrary ptrLib_;
                        if (ptrLib__shared != null) {
                            ptrLib_ = ptrLib__shared;
                        } else {
                            // createDispatched(1) gives a library that caches one receiver shape
                            // and then turns generic. The one instance is shared by both
                            // specializations through this.ptrLib.
                            ptrLib_ = this.insert(PythonCextUnicodeBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(1));
                            // A shared cache uses null to mean uninitialized. A factory that
                            // returned null could not be told apart from a cache that was never
                            // filled.
                            if (ptrLib_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // isPointer runs before the library is stored in this.ptrLib. When it
                        // fails, the freshly created library is dropped and the doManaged block
                        // makes its own.
                        if ((ptrLib_.isPointer(arg0Value))) {
                            inliningTarget__ = (this);
                            if (this.ptrLib == null) {
                                // The fence makes sure the inserted node is fully built before
                                // other threads can see the field. Without it, a reader on the
                                // fast path could pick up a half-initialized node.
                                VarHandle.storeStoreFence();
                                this.ptrLib = ptrLib_;
                            }
                            // This field belongs only to doNative, so it is overwritten without
                            // checking for null. If two specializations race, the last writer
                            // wins, and either node works.
                            TruffleString.FromNativePointerNode fromNativePointerNode__ = (this.insert(TruffleString.FromNativePointerNode.create()));
                            Objects.requireNonNull(fromNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.native_fromNativePointerNode_ = fromNativePointerNode__;
                            TruffleString.SwitchEncodingNode switchEncodingNode__shared = this.switchEncodingNode;
                            TruffleString.SwitchEncodingNode switchEncodingNode_;
                            if (switchEncodingNode__shared != null) {
                                switchEncodingNode_ = switchEncodingNode__shared;
                            } else {
                                switchEncodingNode_ = this.insert(TruffleString.SwitchEncodingNode.create());
                                if (switchEncodingNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Shared fields are published only when still null, so a node created
                            // in an earlier call is never replaced.
                            if (this.switchEncodingNode == null) {
                                VarHandle.storeStoreFence();
                                this.switchEncodingNode = switchEncodingNode_;
                            }
                            PythonObjectFactory factory__shared = this.factory;
                            PythonObjectFactory factory_;
                            if (factory__shared != null) {
                                factory_ = factory__shared;
                            } else {
                                factory_ = this.insert(PythonObjectFactory.create());
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_;
                            }
                            // The bit is set after every cached field is published. A fast-path
                            // reader that sees the bit therefore also sees non-null nodes, and the
                            // null checks in execute cover the gap in between.
                            state_0 = state_0 | 0b1 /* add-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PythonObjectFactory, Lazy) */;
                            state_0_ = state_0;
                            return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS.doNative(arg0Value, arg1Value_, arg2Value_, inliningTarget__, ptrLib_, fromNativePointerNode__, switchEncodingNode_, factory_, INLINED_RAISE_NODE);
                        }
                    }
                    {
                        // A second, independent lookup of the shared library. this.ptrLib may have
                        // been set by the block above in this same call, and in that case it is
                        // reused.
                        Node inliningTarget__1 = null;
                        InteropLibrary ptrLib1_shared = this.ptrLib;
                        InteropLibrary ptrLib1;
                        if (ptrLib1_shared != null) {
                            ptrLib1 = ptrLib1_shared;
                        } else {
                            ptrLib1 = this.insert(PythonCextUnicodeBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(1));
                            if (ptrLib1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The specialization for receivers where isPointer is false; the managed
                        // case reads bytes through the inlined GetByteArrayNode.
                        if (!(ptrLib1.isPointer(arg0Value))) {
                            // The inlined nodes keep their state in this node's fields, so the
                            // inlining target must be this. In the fast path it is passed as this
                            // directly.
                            inliningTarget__1 = (this);
                            if (this.ptrLib == null) {
                                VarHandle.storeStoreFence();
                                this.ptrLib = ptrLib1;
                            }
                            TruffleString.FromByteArrayNode fromByteArrayNode__ = (this.insert(TruffleString.FromByteArrayNode.create()));
                            Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.managed_fromByteArrayNode_ = fromByteArrayNode__;
                            TruffleString.SwitchEncodingNode switchEncodingNode1_shared = this.switchEncodingNode;
                            TruffleString.SwitchEncodingNode switchEncodingNode1;
                            if (switchEncodingNode1_shared != null) {
                                switchEncodingNode1 = switchEncodingNode1_shared;
                            } else {
                                switchEncodingNode1 = this.insert(TruffleString.SwitchEncodingNode.create());
                                if (switchEncodingNode1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.switchEncodingNode == null) {
                                VarHandle.storeStoreFence();
                                this.switchEncodingNode = switchEncodingNode1;
                            }
                            PythonObjectFactory factory1_shared = this.factory;
                            PythonObjectFactory factory1;
                            if (factory1_shared != null) {
                                factory1 = factory1_shared;
                            } else {
                                factory1 = this.insert(PythonObjectFactory.create());
                                if (factory1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory1;
                            }
                            state_0 = state_0 | 0b10 /* add-active doManaged(Object, long, int, Node, InteropLibrary, CExtCommonNodes.GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PythonObjectFactory, Lazy) */;
                            state_0_ = state_0;
                            return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS.doManaged(arg0Value, arg1Value_, arg2Value_, inliningTarget__1, ptrLib1, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, fromByteArrayNode__, switchEncodingNode1, factory1, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            // Reached when arg1 is not a Long or arg2 is not an Integer. Every other combination
            // is accepted above, because the two isPointer branches cover both outcomes.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS create() {
            return new PyTruffleUnicode_FromUCSNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF.class)
    static final class PyTruffleUnicode_FromUTFNodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Same state field as STATE_0_UPDATER under a second name. The inlined nodes carve
         * disjoint bit ranges out of it: the raise node gets 1 bit at offset 2, the byte-array
         * node 2 bits at offset 3.
         */
        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_FromUTF_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        private static final CExtCommonNodes.GetByteArrayNode INLINED_MANAGED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class,
                        STATE_0_PyTruffleUnicode_FromUTF_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managed_getByteArrayNode__field1_", Node.class)));

        /**
         * Read and written through the updaters as well as directly, hence the unsafe-access
         * marker. The compiler treats it as constant, so every change to it must follow
         * transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private InteropLibrary ptrLib;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child private PythonObjectFactory factory;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        @Node.Child private TruffleString.FromNativePointerNode native_fromNativePointerNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node managed_getByteArrayNode__field1_;
        @Node.Child private TruffleString.FromByteArrayNode managed_fromByteArrayNode_;

        private PyTruffleUnicode_FromUTFNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // Bits 0 and 1 of state_0_ mark doNative and doManaged as active; bits 2 and up are
            // handed to the inlined raise node and byte-array node. Any call whose arguments are
            // not a Long and an Integer, or whose active guard fails, drops to
            // executeAndSpecialize.
            if ((state_0 & 0b11) != 0 /* is-active doNative || doManaged */ && arg1 instanceof Long) {
                long arg1_ = (Long) arg1;
                if (arg2 instanceof Integer) {
                    int arg2_ = (Integer) arg2;
                    if ((state_0 & 0b1) != 0 /* is-active doNative */) {
                        InteropLibrary ptrLibCached = ptrLib;
                        if (ptrLibCached != null) {
                            TruffleString.FromNativePointerNode nativeFromNativePointerNodeCached_ = native_fromNativePointerNode_;
                            if (nativeFromNativePointerNodeCached_ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNodeCached = switchEncodingNode;
                                if (switchEncodingNodeCached != null) {
                                    PythonObjectFactory factoryCached = factory;
                                    // doNative is chosen only when the cached interop library
                                    // reports arg0 as a pointer. doManaged requires the opposite,
                                    // so for a given arg0 at most one of the two fast paths can
                                    // match.
                                    if (factoryCached != null && ptrLibCached.isPointer(arg0)) {
                                        // Passing this as the inlining target lets the inlined
                                        // raise node find its fields in this node.
                                        Node inliningTarget = this;
                                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF.doNative(arg0, arg1_, arg2_, inliningTarget, ptrLibCached, nativeFromNativePointerNodeCached_, switchEncodingNodeCached, factoryCached, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doManaged */) {
                        InteropLibrary ptrLibCached1 = ptrLib;
                        if (ptrLibCached1 != null) {
                            TruffleString.FromByteArrayNode managedFromByteArrayNodeCached = managed_fromByteArrayNode_;
                            if (managedFromByteArrayNodeCached != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNodeCached = switchEncodingNode;
                                if (switchEncodingNodeCached != null) {
                                    PythonObjectFactory factoryCached = factory;
                                    if (factoryCached != null && !ptrLibCached1.isPointer(arg0)) {
                                        Node inliningTarget = this;
                                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF.doManaged(arg0, arg1_, arg2_, inliningTarget, ptrLibCached1, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, managedFromByteArrayNodeCached, switchEncodingNodeCached, factoryCached, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when no active specialization accepts the arguments; compiled code is
            // dropped before the node state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Runs in the interpreter only. It tries doNative before doManaged, creating any missing
         * cached nodes, then sets the matching state bit and calls that specialization.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if (arg1 instanceof Long) {
                long arg1_ = (Long) arg1;
                if (arg2 instanceof Integer) {
                    int arg2_ = (Integer) arg2;
                    // Stays null unless a specialization is chosen, so the inlined nodes are never
                    // bound to this node on the failure path.
                    Node inliningTarget = null;
                    InteropLibrary ptrLibCached = ptrLib;
                    if (ptrLibCached == null) {
                        // Dispatched with limit 1, so the library caches one receiver shape and
                        // turns generic when it sees more.
                        ptrLibCached = insert(INTEROP_LIBRARY_.createDispatched(1));
                        if (ptrLibCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The pointer check runs before any field is published, so a non-pointer arg0
                    // leaves ptrLib unset here. The second branch then reuses or re-creates the
                    // library.
                    if (ptrLibCached.isPointer(arg0)) {
                        inliningTarget = this;
                        if (ptrLib == null) {
                            // The fence makes the inserted node fully visible to other threads
                            // before the field is published. The null check keeps a node already
                            // shared with the other specialization.
                            VarHandle.storeStoreFence();
                            ptrLib = ptrLibCached;
                        }
                        // This node belongs to doNative only and is recreated unconditionally,
                        // unlike the shared ptrLib, switchEncodingNode and factory.
                        TruffleString.FromNativePointerNode nativeFromNativePointerNodeCached_ = insert(TruffleString.FromNativePointerNode.create());
                        Objects.requireNonNull(nativeFromNativePointerNodeCached_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        native_fromNativePointerNode_ = nativeFromNativePointerNodeCached_;
                        TruffleString.SwitchEncodingNode switchEncodingNodeCached = switchEncodingNode;
                        if (switchEncodingNodeCached == null) {
                            switchEncodingNodeCached = insert(TruffleString.SwitchEncodingNode.create());
                            if (switchEncodingNodeCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (switchEncodingNode == null) {
                            VarHandle.storeStoreFence();
                            switchEncodingNode = switchEncodingNodeCached;
                        }
                        PythonObjectFactory factoryCached = factory;
                        if (factoryCached == null) {
                            factoryCached = insert(PythonObjectFactory.create());
                            if (factoryCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            factory = factoryCached;
                        }
                        // The state bit is set only after all cached fields are stored, so the
                        // fast path never sees the bit with a missing cache. The null checks there
                        // still guard against that case.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;

                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF.doNative(arg0, arg1_, arg2_, inliningTarget, ptrLibCached, nativeFromNativePointerNodeCached_, switchEncodingNodeCached, factoryCached, INLINED_RAISE_NODE);
                    }
                    // Reached only when arg0 is not a pointer. The library is looked up again in
                    // case the first branch created it without storing it.
                    Node inliningTarget1 = null;
                    InteropLibrary ptrLibCached1 = ptrLib;
                    if (ptrLibCached1 == null) {
                        ptrLibCached1 = insert(INTEROP_LIBRARY_.createDispatched(1));
                        if (ptrLibCached1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (!ptrLibCached1.isPointer(arg0)) {
                        inliningTarget1 = this;
                        if (ptrLib == null) {
                            VarHandle.storeStoreFence();
                            ptrLib = ptrLibCached1;
                        }
                        // Owned by doManaged alone. switchEncodingNode, factory and ptrLib are
                        // shared with doNative and reused if already set.
                        TruffleString.FromByteArrayNode managedFromByteArrayNodeCached = insert(TruffleString.FromByteArrayNode.create());
                        Objects.requireNonNull(managedFromByteArrayNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        managed_fromByteArrayNode_ = managedFromByteArrayNodeCached;
                        TruffleString.SwitchEncodingNode switchEncodingNodeCached1 = switchEncodingNode;
                        if (switchEncodingNodeCached1 == null) {
                            switchEncodingNodeCached1 = insert(TruffleString.SwitchEncodingNode.create());
                            if (switchEncodingNodeCached1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (switchEncodingNode == null) {
                            VarHandle.storeStoreFence();
                            switchEncodingNode = switchEncodingNodeCached1;
                        }
                        PythonObjectFactory factoryCached1 = factory;
                        if (factoryCached1 == null) {
                            factoryCached1 = insert(PythonObjectFactory.create());
                            if (factoryCached1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            factory = factoryCached1;
                        }
                        // Setting bit 1 leaves bit 0 intact, so both specializations can be active
                        // together and execute picks between them by isPointer.
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;

                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF.doManaged(arg0, arg1_, arg2_, inliningTarget1, ptrLibCached1, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, managedFromByteArrayNodeCached, switchEncodingNodeCached1, factoryCached1, INLINED_RAISE_NODE);
                    }
                }
            }
            // Reached when arg1 is not a Long or arg2 is not an Integer. The isPointer test itself
            // always selects one of the two branches.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF create() {
            return new PyTruffleUnicode_FromUTFNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromString.class)
    static final class PyUnicode_FromStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromString {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PythonObjectFactory run0_factory_;

        private PyUnicode_FromStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // Bit 0 is run(TruffleString, PythonObjectFactory) and bit 1 is run(PString); zero
            // means nothing has been specialized yet.
            if (state_0 != 0 /* is-active run(TruffleString, PythonObjectFactory) || run(PString) */) {
                if ((state_0 & 0b1) != 0 /* is-active run(TruffleString, PythonObjectFactory) */ && arg0 instanceof TruffleString) {
                    TruffleString arg0_ = (TruffleString) arg0;
                    PythonObjectFactory factoryCached = run0_factory_;
                    if (factoryCached != null) {
                        return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(arg0_, factoryCached);
                    }
                }
                // A PString needs no cached node, so this path has no null check.
                if ((state_0 & 0b10) != 0 /* is-active run(PString) */ && arg0 instanceof PString) {
                    PString arg0_1 = (PString) arg0;
                    return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(arg0_1);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * A TruffleString is checked before a PString. Any other type raises
         * UnsupportedSpecializationException, so null or foreign values are rejected.
         */
        private PString executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof TruffleString) {
                TruffleString arg0_ = (TruffleString) arg0;
                // A new factory is inserted every time this path runs; it replaces any earlier
                // one.
                PythonObjectFactory factoryCached = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the fully built factory before the state bit can make it reachable
                // from compiled code.
                VarHandle.storeStoreFence();
                run0_factory_ = factoryCached;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;

                return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(arg0_, factoryCached);
            }
            if (arg0 instanceof PString) {
                PString arg0_1 = (PString) arg0;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;

                return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(arg0_1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromString create() {
            return new PyUnicode_FromStringNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Contains.class)
    static final class PyUnicode_ContainsNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Contains {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private StringBuiltins.ContainsNode containsNode_;

        private PyUnicode_ContainsNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active contains */) {
                StringBuiltins.ContainsNode containsNodeCached = containsNode_;
                // The null check covers a state bit that becomes visible before the field does.
                if (containsNodeCached != null) {
                    return PythonCextUnicodeBuiltins.PyUnicode_Contains.contains(arg0, arg1, containsNodeCached);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private int executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            StringBuiltins.ContainsNode containsNodeCached = insert(StringBuiltinsFactory.ContainsNodeFactory.create());
            Objects.requireNonNull(containsNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            containsNode_ = containsNodeCached;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;

            return PythonCextUnicodeBuiltins.PyUnicode_Contains.contains(arg0, arg1, containsNodeCached);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Contains create() {
            return new PyUnicode_ContainsNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Split.class)
    static final class PyUnicode_SplitNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Split {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private StringBuiltins.SplitNode splitNode_;

        private PyUnicode_SplitNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active split */) {
                StringBuiltins.SplitNode splitNodeCached = splitNode_;
                if (splitNodeCached != null) {
                    return PythonCextUnicodeBuiltins.PyUnicode_Split.split(arg0, arg1, arg2, splitNodeCached);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            StringBuiltins.SplitNode splitNodeCached = insert(StringBuiltinsFactory.SplitNodeFactory.create());
            Objects.requireNonNull(splitNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            splitNode_ = splitNodeCached;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;

            return PythonCextUnicodeBuiltins.PyUnicode_Split.split(arg0, arg1, arg2, splitNodeCached);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Split create() {
            return new PyUnicode_SplitNodeGen();
        }
    }

    @GeneratedBy(PyTruffleUnicode_DecodeUTF8Stateful.class)
    static final class PyTruffleUnicode_DecodeUTF8StatefulNodeGen extends PyTruffleUnicode_DecodeUTF8Stateful {

        /**
         * One updater over state_0_ is shared by this node and its inlined children. Each child
         * receives a sub-range of the same int instead of a field of its own.
         */
        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_DecodeUTF8Stateful_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Takes two bits (offset 1, length 2) of state_0_ for the inlined node's own
         * specialization state. Together with the raise node's bit at offset 3, these ranges must
         * not overlap bit 0 or each other, or one node's state would corrupt another's.
         */
        private static final GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(GetByteArrayNode.class, STATE_0_PyTruffleUnicode_DecodeUTF8Stateful_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));
        /**
         * The inlined raise node uses one state bit at offset 3 and stores its lazily created node
         * in raiseNode__field1_. It is shared across instances as a static descriptor, while the
         * actual state lives in each instance.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyTruffleUnicode_DecodeUTF8Stateful_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getByteArrayNode__field1_;
        @Child private CodecsDecodeNode decode_;
        @Child private PythonObjectFactory factory_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyTruffleUnicode_DecodeUTF8StatefulNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Bit 0 of state_0_ marks doUtf8Decode as active. Bits 1-2 belong to the inlined
            // GetByteArrayNode and bit 3 to the inlined raise node, so only bit 0 is tested here.
            // Any other set bit does not mean this path is ready.
            if ((state_0 & 0b1) != 0 /* is-active doUtf8Decode(Object, long, TruffleString, int, Node, GetByteArrayNode, CodecsDecodeNode, PythonObjectFactory, Lazy) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        CodecsDecodeNode decode__ = this.decode_;
                        if (decode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = (this);
                                return PyTruffleUnicode_DecodeUTF8Stateful.doUtf8Decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            // Reaching here means the node is uninitialized or the argument types changed.
            // Compiled code is discarded before rewriting the node, because state_0_ is
            // @CompilationFinal and compiled code treats it as constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * This is the slow path. It creates and inserts the cached children, marks the
         * specialization active, then runs it. There is only one specialization, so a second call
         * with the same types never comes here again. Other types always throw.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        // The node itself acts as the inlining target, so the inlined children
                        // read and write their state through this instance's fields.
                        inliningTarget__ = (this);
                        CodecsDecodeNode decode__ = (CodecsDecodeNode) super.insert((CodecsDecodeNodeFactory.create()));
                        // The cache is declared never-default, so a null from the factory is an
                        // error in the cache initializer, not a value to keep.
                        decode__ = Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted node's fields visible before the node is
                        // published in decode_, so another thread that reads a non-null decode_ on
                        // the fast path never sees a half-built child.
                        VarHandle.storeStoreFence();
                        this.decode_ = decode__;
                        PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                        factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // Bit 0 is set only after both decode_ and factory_ are stored, so the
                        // fast path can rely on them. It still null-checks them because a racing
                        // thread may see the bit before the field writes.
                        state_0 = state_0 | 0b1 /* add-active doUtf8Decode(Object, long, TruffleString, int, Node, GetByteArrayNode, CodecsDecodeNode, PythonObjectFactory, Lazy) */;
                        state_0_ = state_0;
                        return PyTruffleUnicode_DecodeUTF8Stateful.doUtf8Decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, factory__, INLINED_RAISE_NODE_);
                    }
                }
            }
            // Any argument combination other than (any, Long, TruffleString, Integer) is rejected.
            // Arg0 is passed through untyped, so it never causes this.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Never returns null. Each call builds a fresh, uninitialized node whose first execution
         * specializes it.
         */
        @NeverDefault
        public static PyTruffleUnicode_DecodeUTF8Stateful create() {
            return new PyTruffleUnicode_DecodeUTF8StatefulNodeGen();
        }

    }

    @GeneratedBy(PyTruffleUnicode_DecodeUTF16Stateful.class)
    static final class PyTruffleUnicode_DecodeUTF16StatefulNodeGen extends PyTruffleUnicode_DecodeUTF16Stateful {

        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_DecodeUTF16Stateful_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(GetByteArrayNode.class, STATE_0_PyTruffleUnicode_DecodeUTF16Stateful_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyTruffleUnicode_DecodeUTF16Stateful_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getByteArrayNode__field1_;
        @Child private CodecsDecodeNode decode_;
        @Child private PythonObjectFactory factory_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyTruffleUnicode_DecodeUTF16StatefulNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // The same bit layout as the UTF-8 node applies: bit 0 for the specialization, bits
            // 1-2 and 3 for the inlined children. The extra int argument (arg4) must also be an
            // Integer to take the fast path.
            if ((state_0 & 0b1) != 0 /* is-active decode(Object, long, TruffleString, int, int, Node, GetByteArrayNode, CodecsDecodeNode, PythonObjectFactory, Lazy) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            CodecsDecodeNode decode__ = this.decode_;
                            if (decode__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    Node inliningTarget__ = (this);
                                    return PyTruffleUnicode_DecodeUTF16Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, factory__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * The slow path mirrors the UTF-8 node but requires two Integer arguments. The decode_
         * node is published before factory_, and both are published before the state bit.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            inliningTarget__ = (this);
                            CodecsDecodeNode decode__ = (CodecsDecodeNode) super.insert((CodecsDecodeNodeFactory.create()));
                            decode__ = Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the construction of the inserted node before it is
                            // published for concurrent readers of decode_.
                            VarHandle.storeStoreFence();
                            this.decode_ = decode__;
                            PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                            factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.factory_ = factory__;
                            state_0 = state_0 | 0b1 /* add-active decode(Object, long, TruffleString, int, int, Node, GetByteArrayNode, CodecsDecodeNode, PythonObjectFactory, Lazy) */;
                            state_0_ = state_0;
                            return PyTruffleUnicode_DecodeUTF16Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            // Rejects anything other than (any, Long, TruffleString, Integer, Integer).
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static PyTruffleUnicode_DecodeUTF16Stateful create() {
            return new PyTruffleUnicode_DecodeUTF16StatefulNodeGen();
        }

    }

    @GeneratedBy(PyTruffleUnicode_DecodeUTF32Stateful.class)
    static final class PyTruffleUnicode_DecodeUTF32StatefulNodeGen extends PyTruffleUnicode_DecodeUTF32Stateful {

        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_DecodeUTF32Stateful_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(GetByteArrayNode.class, STATE_0_PyTruffleUnicode_DecodeUTF32Stateful_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyTruffleUnicode_DecodeUTF32Stateful_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getByteArrayNode__field1_;
        @Child private CodecsDecodeNode decode_;
        @Child private PythonObjectFactory factory_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyTruffleUnicode_DecodeUTF32StatefulNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // Bit 0 guards the single decode specialization. The remaining bits of state_0_ belong
            // to the inlined children, as in the UTF-16 node.
            if ((state_0 & 0b1) != 0 /* is-active decode(Object, long, TruffleString, int, int, Node, GetByteArrayNode, CodecsDecodeNode, PythonObjectFactory, Lazy) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            CodecsDecodeNode decode__ = this.decode_;
                            if (decode__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    Node inliningTarget__ = (this);
                                    return PyTruffleUnicode_DecodeUTF32Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, factory__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * The slow path is identical in shape to the UTF-16 node: create the children, fence each
         * publication, set bit 0, then decode.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            inliningTarget__ = (this);
                            CodecsDecodeNode decode__ = (CodecsDecodeNode) super.insert((CodecsDecodeNodeFactory.create()));
                            decode__ = Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence publishes the fully constructed decode node before other
                            // threads can observe it through decode_.
                            VarHandle.storeStoreFence();
                            this.decode_ = decode__;
                            PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                            factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.factory_ = factory__;
                            state_0 = state_0 | 0b1 /* add-active decode(Object, long, TruffleString, int, int, Node, GetByteArrayNode, CodecsDecodeNode, PythonObjectFactory, Lazy) */;
                            state_0_ = state_0;
                            return PyTruffleUnicode_DecodeUTF32Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            // Rejects anything other than (any, Long, TruffleString, Integer, Integer).
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static PyTruffleUnicode_DecodeUTF32Stateful create() {
            return new PyTruffleUnicode_DecodeUTF32StatefulNodeGen();
        }

    }

    @GeneratedBy(PyTruffleUnicode_Decode.class)
    static final class PyTruffleUnicode_DecodeNodeGen extends PyTruffleUnicode_Decode {

        /**
         * This node has no inlined children, so state_0_ only ever holds bit 0. That is why the
         * fast path can test state_0 != 0 instead of masking.
         */
        @CompilationFinal private int state_0_;
        @Child private DecodeNode decodeNode_;

        private PyTruffleUnicode_DecodeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Unlike the stateful decoders, the first argument must be a PMemoryView. A different
            // object type falls through to specialization and throws.
            if (state_0 != 0 /* is-active doDecode(PMemoryView, TruffleString, TruffleString, DecodeNode) */ && arg0Value instanceof PMemoryView) {
                PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        DecodeNode decodeNode__ = this.decodeNode_;
                        if (decodeNode__ != null) {
                            return PyTruffleUnicode_Decode.doDecode(arg0Value_, arg1Value_, arg2Value_, decodeNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * The slow path creates the DecodeNode once and publishes it before setting bit 0, so the
         * fast path sees a non-null decodeNode_ whenever the bit is set. The null check remains
         * for racing readers.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PMemoryView) {
                PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        DecodeNode decodeNode__ = (DecodeNode) super.insert((DecodeNodeFactory.create()));
                        decodeNode__ = Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the construction of the DecodeNode before it is stored
                        // in decodeNode_.
                        VarHandle.storeStoreFence();
                        this.decodeNode_ = decodeNode__;
                        state_0 = state_0 | 0b1 /* add-active doDecode(PMemoryView, TruffleString, TruffleString, DecodeNode) */;
                        state_0_ = state_0;
                        return PyTruffleUnicode_Decode.doDecode(arg0Value_, arg1Value_, arg2Value_, decodeNode__);
                    }
                }
            }
            // Rejects anything other than (PMemoryView, TruffleString, TruffleString).
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PyTruffleUnicode_Decode create() {
            return new PyTruffleUnicode_DecodeNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault.class)
    static final class PyUnicode_EncodeFSDefaultNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault {

        private static final InlineSupport.StateField STATE_0_PyUnicode_EncodeFSDefault_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The string cast node is inlined into this node: its state lives in bits 1 to 8 of
         * state_0_, above the active bit 0, and its child nodes live in the two castStr fields
         * below.
         */
        private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PyUnicode_EncodeFSDefault_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castStr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castStr__field2_;
        @Node.Child private CExtCommonNodes.EncodeNativeStringNode encode_;
        @Node.Child private PythonObjectFactory factory_;

        private PyUnicode_EncodeFSDefaultNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            int state = state_0_;
            // Fast path: bit 0 set means both cached children were installed; the null checks
            // still guard against a racing first execution.
            if ((state & 0b1) != 0 /* is-active fromObject(Object) */ ) {
                CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encode_;
                if (encodeNodeCached != null) {
                    PythonObjectFactory factoryCached = this.factory_;
                    if (factoryCached != null) {
                        Node inliningTarget = this;
                        return PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault.fromObject(object, inliningTarget, INLINED_CAST_STR_, encodeNodeCached, factoryCached);
                    }
                }
            }
            // Any miss invalidates compiled code and falls back to the interpreter to install the
            // cache and set the state bit.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        private PBytes executeAndSpecialize(Object object) {
            int state = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
            encodeNodeCached = Objects.requireNonNull(encodeNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the fully built child visible before the field that publishes it, so
            // a thread reading the field never sees a half-initialized node.
            VarHandle.storeStoreFence();
            this.encode_ = encodeNodeCached;
            PythonObjectFactory factoryCached = this.insert(PythonObjectFactory.create());
            factoryCached = Objects.requireNonNull(factoryCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factoryCached;
            // The active bit is set only after both cached children are stored; the fast path
            // checks the bit first and then each child for null, so a reader never uses a missing
            // child.
            state |= 0b1 /* add-active fromObject(Object) */ ;
            state_0_ = state;
            return PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault.fromObject(object, inliningTarget, INLINED_CAST_STR_, encodeNodeCached, factoryCached);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault create() {
            return new PyUnicode_EncodeFSDefaultNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromWideChar.class)
    static final class PyUnicode_FromWideCharNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromWideChar {

        private static final InlineSupport.StateField STATE_0_PyUnicode_FromWideChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The array reader is inlined: its state occupies bits 1 to 5 of state_0_, and its three
         * child nodes live in the readArray fields, so bit 0 remains free for the doInt flag.
         */
        private static final CExtCommonNodes.ReadUnicodeArrayNode INLINED_READ_ARRAY_ = CExtCommonNodesFactory.ReadUnicodeArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ReadUnicodeArrayNode.class, STATE_0_PyUnicode_FromWideChar_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readArray__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readArray__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readArray__field3_;
        @Node.Child private TruffleString.FromIntArrayUTF32Node fromArray_;
        @Node.Child private PythonObjectFactory factory_;

        private PyUnicode_FromWideCharNodeGen() {
        }

        @Override
        public Object execute(Object object, Object size) {
            int state = state_0_;
            // The cached case only accepts a boxed Long size; any other size type falls through to
            // specialization.
            if ((state & 0b1) != 0 /* is-active doInt(Object, long) */  && size instanceof Long) {
                long sizeLong = (long) size;
                TruffleString.FromIntArrayUTF32Node fromArrayCached = this.fromArray_;
                if (fromArrayCached != null) {
                    PythonObjectFactory factoryCached = this.factory_;
                    if (factoryCached != null) {
                        Node inliningTarget = this;
                        return doInt(object, sizeLong, inliningTarget, INLINED_READ_ARRAY_, fromArrayCached, factoryCached);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, size);
        }

        private Object executeAndSpecialize(Object object, Object size) {
            int state = state_0_;
            Node inliningTarget = null;
            if (size instanceof Long) {
                long sizeLong = (long) size;
                inliningTarget = this;
                TruffleString.FromIntArrayUTF32Node fromArrayCached = this.insert(TruffleString.FromIntArrayUTF32Node.create());
                fromArrayCached = Objects.requireNonNull(fromArrayCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromArray_ = fromArrayCached;
                PythonObjectFactory factoryCached = this.insert(PythonObjectFactory.create());
                factoryCached = Objects.requireNonNull(factoryCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factoryCached;
                state |= 0b1 /* add-active doInt(Object, long) */ ;
                state_0_ = state;
                return doInt(object, sizeLong, inliningTarget, INLINED_READ_ARRAY_, fromArrayCached, factoryCached);
            }
            // A size that is not a Long has no matching case, so the call fails with the node and
            // both arguments attached.
            throw new UnsupportedSpecializationException(this, null, object, size);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromWideChar create() {
            return new PyUnicode_FromWideCharNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.NativeEncoderNode.class)
    static final class NativeEncoderNodeGen extends PythonCextUnicodeBuiltins.NativeEncoderNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CExtCommonNodes.EncodeNativeStringNode encodeNode;
        @Node.Child private PythonObjectFactory factory;
        @Node.Child private PRaiseNode fallback_raiseNode_;

        /**
         * The charset passed in is stored by the parent class and fixes the encoding this node
         * produces.
         */
        private NativeEncoderNodeGen(Charset encoding) {
            super(encoding);
        }

        /**
         * Decides whether the generic raising case may handle a call: it must leave out exactly
         * the inputs the two encoding cases accept, otherwise a call with no errors value or a
         * string errors value would raise instead of encoding.
         */
        private boolean fallbackGuard_(int state, Object object, Object errors) {
            if (errors instanceof PNone) {
                PNone errorsCast = (PNone) errors;
                // No-value errors always belong to the first encoding case, whatever bits are set,
                // so the fallback rejects them.
                if (PGuards.isNoValue(errorsCast)) {
                    return false;
                }
            }
            // The TruffleString case claims such values only until its own bit is set; until then
            // the fallback must not take them, so a later specialization of that case stays
            // reachable.
            if ((state & 0b10) == 0 /* is-not-active doUnicode(Object, TruffleString, EncodeNativeStringNode, PythonObjectFactory) */  && errors instanceof TruffleString) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object object, Object errors) {
            int state = state_0_;
            // Zero state means no case has run yet, so all checks are skipped and the call goes
            // straight to specialization.
            if (state != 0 /* is-active */ ) {
                if ((state & 0b1) != 0 /* is-active doUnicode(Object, PNone, EncodeNativeStringNode, PythonObjectFactory) */  && errors instanceof PNone) {
                    PNone errorsCast = (PNone) errors;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                    if (encodeNodeCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            if (PGuards.isNoValue(errorsCast)) {
                                return doUnicode(object, errorsCast, encodeNodeCached, factoryCached);
                            }
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-active doUnicode(Object, TruffleString, EncodeNativeStringNode, PythonObjectFactory) */  && errors instanceof TruffleString) {
                    TruffleString errorsCast1 = (TruffleString) errors;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                    if (encodeNodeCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            return doUnicode(object, errorsCast1, encodeNodeCached, factoryCached);
                        }
                    }
                }
                // Bit 2 is the fallback that raises; it is tried last and only for inputs the
                // guard leaves to it.
                if ((state & 0b100) != 0 /* is-active doUnicode(Object, Object, PRaiseNode) */ ) {
                    PRaiseNode raiseNodeCached = this.fallback_raiseNode_;
                    if (raiseNodeCached != null) {
                        if (fallbackGuard_(state, object, errors)) {
                            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(object, errors, raiseNodeCached);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, errors);
        }

        private Object executeAndSpecialize(Object object, Object errors) {
            int state = state_0_;
            // Cases are tried in declaration order: no-value errors, then a string errors value,
            // then the raising fallback for anything else.
            if (errors instanceof PNone) {
                PNone errorsCast = (PNone) errors;
                if (PGuards.isNoValue(errorsCast)) {
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached;
                    if (encodeNodeShared != null) {
                        encodeNodeCached = encodeNodeShared;
                    } else {
                        encodeNodeCached = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        // A null here would be indistinguishable from the uninitialized field and
                        // the cache would be rebuilt on every call, so it is refused outright.
                        if (encodeNodeCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The encode node is shared by both encoding cases; it is stored only if still
                    // unset, so a second case never replaces the child the first one already
                    // adopted.
                    if (this.encodeNode == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode = encodeNodeCached;
                    }
                    PythonObjectFactory factoryShared = this.factory;
                    PythonObjectFactory factoryCached;
                    if (factoryShared != null) {
                        factoryCached = factoryShared;
                    } else {
                        factoryCached = this.insert(PythonObjectFactory.create());
                        if (factoryCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Same sharing rule for the factory: the first case to run installs it, later
                    // cases reuse it.
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryCached;
                    }
                    state |= 0b1 /* add-active doUnicode(Object, PNone, EncodeNativeStringNode, PythonObjectFactory) */ ;
                    state_0_ = state;
                    return doUnicode(object, errorsCast, encodeNodeCached, factoryCached);
                }
            }
            if (errors instanceof TruffleString) {
                TruffleString errorsCast1 = (TruffleString) errors;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeCached;
                if (encodeNodeShared != null) {
                    encodeNodeCached = encodeNodeShared;
                } else {
                    encodeNodeCached = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNodeCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Shared encode node: reuse the one installed by the no-value case if present,
                // store only when still empty.
                if (this.encodeNode == null) {
                    VarHandle.storeStoreFence();
                    this.encodeNode = encodeNodeCached;
                }
                PythonObjectFactory factoryShared = this.factory;
                PythonObjectFactory factoryCached;
                if (factoryShared != null) {
                    factoryCached = factoryShared;
                } else {
                    factoryCached = this.insert(PythonObjectFactory.create());
                    if (factoryCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Shared factory: stored only when still empty, so both encoding cases keep using
                // one child.
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factoryCached;
                }
                state |= 0b10 /* add-active doUnicode(Object, TruffleString, EncodeNativeStringNode, PythonObjectFactory) */ ;
                state_0_ = state;
                return doUnicode(object, errorsCast1, encodeNodeCached, factoryCached);
            }
            // Any errors argument that is neither no-value nor a TruffleString ends here and is
            // handed to the raising case.
            PRaiseNode raiseNodeCached = null;
            raiseNodeCached = this.insert(PRaiseNode.create());
            raiseNodeCached = Objects.requireNonNull(raiseNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNodeCached;
            state |= 0b100 /* add-active doUnicode(Object, Object, PRaiseNode) */ ;
            state_0_ = state;
            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(object, errors, raiseNodeCached);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.NativeEncoderNode create(Charset encoding) {
            return new NativeEncoderNodeGen(encoding);
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_AsLatin1String.class)
    static final class _PyUnicode_AsLatin1StringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_AsLatin1String {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CExtCommonNodes.EncodeNativeStringNode encodeNode;
        @Node.Child private PythonObjectFactory factory;
        @Node.Child private PRaiseNode fallback_raiseNode_;

        private _PyUnicode_AsLatin1StringNodeGen() {
        }

        /**
         * Decides whether the generic raising case may handle a call: it must leave out exactly
         * the inputs the two encoding cases accept, otherwise a call with no errors value or a
         * string errors value would raise instead of encoding.
         */
        private boolean fallbackGuard_(int state, Object object, Object errors) {
            if (errors instanceof PNone) {
                PNone errorsCast = (PNone) errors;
                if (PGuards.isNoValue(errorsCast)) {
                    return false;
                }
            }
            // The TruffleString case claims such values only until its own bit is set; until then
            // the fallback must not take them, so a later specialization of that case stays
            // reachable.
            if ((state & 0b10) == 0 /* is-not-active doUnicode(Object, TruffleString, EncodeNativeStringNode, PythonObjectFactory) */  && errors instanceof TruffleString) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object object, Object errors) {
            int state = state_0_;
            // Zero state means no case has run yet, so all checks are skipped and the call goes
            // straight to specialization.
            if (state != 0 /* is-active */ ) {
                if ((state & 0b1) != 0 /* is-active doUnicode(Object, PNone, EncodeNativeStringNode, PythonObjectFactory) */  && errors instanceof PNone) {
                    PNone errorsCast = (PNone) errors;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                    if (encodeNodeCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            if (PGuards.isNoValue(errorsCast)) {
                                return doUnicode(object, errorsCast, encodeNodeCached, factoryCached);
                            }
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-active doUnicode(Object, TruffleString, EncodeNativeStringNode, PythonObjectFactory) */  && errors instanceof TruffleString) {
                    TruffleString errorsCast1 = (TruffleString) errors;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                    if (encodeNodeCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            return doUnicode(object, errorsCast1, encodeNodeCached, factoryCached);
                        }
                    }
                }
                // The raising fallback reuses the NativeEncoderNode implementation and is tried
                // last.
                if ((state & 0b100) != 0 /* is-active doUnicode(Object, Object, PRaiseNode) */ ) {
                    PRaiseNode raiseNodeCached = this.fallback_raiseNode_;
                    if (raiseNodeCached != null) {
                        if (fallbackGuard_(state, object, errors)) {
                            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(object, errors, raiseNodeCached);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, errors);
        }

        private Object executeAndSpecialize(Object object, Object errors) {
            int state = state_0_;
            // Cases are tried in declaration order: no-value errors, then a string errors value,
            // then the raising fallback for anything else.
            if (errors instanceof PNone) {
                PNone errorsCast = (PNone) errors;
                if (PGuards.isNoValue(errorsCast)) {
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached;
                    if (encodeNodeShared != null) {
                        encodeNodeCached = encodeNodeShared;
                    } else {
                        encodeNodeCached = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        if (encodeNodeCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The encode node is shared by both encoding cases; it is stored only if still
                    // unset, so a second case never replaces the child the first one already
                    // adopted.
                    if (this.encodeNode == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode = encodeNodeCached;
                    }
                    PythonObjectFactory factoryShared = this.factory;
                    PythonObjectFactory factoryCached;
                    if (factoryShared != null) {
                        factoryCached = factoryShared;
                    } else {
                        factoryCached = this.insert(PythonObjectFactory.create());
                        if (factoryCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Same sharing rule for the factory: the first case to run installs it, later
                    // cases reuse it.
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryCached;
                    }
                    state |= 0b1 /* add-active doUnicode(Object, PNone, EncodeNativeStringNode, PythonObjectFactory) */ ;
                    state_0_ = state;
                    return doUnicode(object, errorsCast, encodeNodeCached, factoryCached);
                }
            }
            if (errors instanceof TruffleString) {
                TruffleString errorsCast1 = (TruffleString) errors;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeCached;
                if (encodeNodeShared != null) {
                    encodeNodeCached = encodeNodeShared;
                } else {
                    encodeNodeCached = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNodeCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Shared encode node: reuse the one installed by the no-value case if present,
                // store only when still empty.
                if (this.encodeNode == null) {
                    VarHandle.storeStoreFence();
                    this.encodeNode = encodeNodeCached;
                }
                PythonObjectFactory factoryShared = this.factory;
                PythonObjectFactory factoryCached;
                if (factoryShared != null) {
                    factoryCached = factoryShared;
                } else {
                    factoryCached = this.insert(PythonObjectFactory.create());
                    if (factoryCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Shared factory: stored only when still empty, so both encoding cases keep using
                // one child.
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factoryCached;
                }
                state |= 0b10 /* add-active doUnicode(Object, TruffleString, EncodeNativeStringNode, PythonObjectFactory) */ ;
                state_0_ = state;
                return doUnicode(object, errorsCast1, encodeNodeCached, factoryCached);
            }
            // Any errors argument that is neither no-value nor a TruffleString ends here and is
            // handed to the raising case.
            PRaiseNode raiseNodeCached = null;
            raiseNodeCached = this.insert(PRaiseNode.create());
            raiseNodeCached = Objects.requireNonNull(raiseNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNodeCached;
            state |= 0b100 /* add-active doUnicode(Object, Object, PRaiseNode) */ ;
            state_0_ = state;
            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(object, errors, raiseNodeCached);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_AsLatin1String create() {
            return new _PyUnicode_AsLatin1StringNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUTF8AndSize.class)
    static final class PyTruffleUnicode_AsUTF8AndSizeNodeGen
            extends PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUTF8AndSize {
        /**
         * All inlined profiles share this single int. Bits 0-1 are the specialization flags, so
         * the two profiles take two bits each at offsets 2 and 4; an overlapping range would
         * corrupt the flags.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state");
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_SIZE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_UTF8_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(4, 2)));

        @CompilationFinal
        @UnsafeAccessedField
        private int state;

        @Child
        private InteropLibrary lib;
        @Child
        private CStructAccess.WriteLongNode writeLongNode;
        @Child
        private PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String;

        @Child
        private PRaiseNode fallbackRaiseNode;

        private PyTruffleUnicode_AsUTF8AndSizeNodeGen() {
        }

        // Guard for the fallback path to ensure that it is not taken for conditions covered by earlier specializations
        private boolean fallbackGuard(int state, Object obj, Object size) {
            // If the PString specialization is not yet active, a PString must not reach the error
            // path, so that the first PString call can still activate doUnicode.
            if ((state & 1) == 0) {
                return !(obj instanceof PString);
            }
            return true;
        }

        @Override
        public Object execute(Object obj, Object size) {
            int state = this.state;
            // Bit 0 marks the PString specialization as active and bit 1 the fallback; if neither
            // is set, execution falls through to specialization.
            if ((state & 3) != 0) {
                if ((state & 1) != 0 && obj instanceof PString) {
                    PString objCast0 = (PString) obj;
                    InteropLibrary libCached = this.lib;
                    if (libCached != null) {
                        CStructAccess.WriteLongNode writeLongNodeCached = this.writeLongNode;
                        if (writeLongNodeCached != null) {
                            PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8StringCached = this.asUTF8String;
                            if (asUTF8StringCached != null) {
                                Node inliningTarget = this;
                                return doUnicode(objCast0, size, inliningTarget, libCached, INLINED_UNICODE_HAS_SIZE_PROFILE, INLINED_UNICODE_HAS_UTF8_PROFILE, writeLongNodeCached, asUTF8StringCached);
                            }
                        }
                    }
                }
                if ((state & 2) != 0) {
                    PRaiseNode raiseNodeCached = this.fallbackRaiseNode;
                    if (raiseNodeCached != null) {
                        if (fallbackGuard(state, obj, size)) {
                            return doError(obj, size, raiseNodeCached);
                        }
                    }
                }
            }
            // No active specialization matched, so compiled code is invalidated before the node
            // state is rewritten.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, size);
        }

        private Object executeAndSpecialize(Object obj, Object size) {
            int state = this.state;
            Node inliningTarget = null;
            if (obj instanceof PString) {
                PString objCast0 = (PString) obj;
                inliningTarget = this;
                // The interop library is dispatched with a limit of 2, so at most two receiver
                // kinds are cached before it goes generic.
                InteropLibrary libLocal = this.insert(PythonCextUnicodeBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(libLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each cached child is published only after a store-store fence, so that a racing
                // reader that sees a non-null field also sees a fully built node.
                VarHandle.storeStoreFence();
                this.lib = libLocal;
                CStructAccess.WriteLongNode writeLongNodeLocal = this.insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNodeLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeLongNode = writeLongNodeLocal;
                PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8StringLocal = this.insert(PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String.create());
                Objects.requireNonNull(asUTF8StringLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asUTF8String = asUTF8StringLocal;
                // The state bit is written last, after all three cached fields are set. The fast
                // path also null-checks each field, so a partly initialized cache just re-enters
                // specialization.
                state = state | 1;
                this.state = state;
                return doUnicode(objCast0, size, inliningTarget, libLocal, INLINED_UNICODE_HAS_SIZE_PROFILE, INLINED_UNICODE_HAS_UTF8_PROFILE, writeLongNodeLocal, asUTF8StringLocal);
            }
            // Any non-PString object ends here and raises; the error path is cached once and is
            // then taken for every matching call.
            PRaiseNode raiseNodeLocal = this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNodeLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallbackRaiseNode = raiseNodeLocal;
            state = state | 2;
            this.state = state;
            return doError(obj, size, raiseNodeLocal);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUTF8AndSize create() {
            return new PyTruffleUnicode_AsUTF8AndSizeNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_AsASCIIString.class)
    static final class _PyUnicode_AsASCIIStringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_AsASCIIString {
        @CompilationFinal
        private int state;

        @Child
        private CExtCommonNodes.EncodeNativeStringNode encodeNode;
        @Child
        private PythonObjectFactory factory;
        @Child
        private PRaiseNode fallbackRaiseNode;

        private _PyUnicode_AsASCIIStringNodeGen() {
        }

        // Guard for the fallback path to ensure that it is not taken for conditions covered by earlier specializations
        private boolean fallbackGuard(int state, Object obj, Object errors) {
            // A PNone that is NO_VALUE always belongs to the first specialization, so only other
            // PNone values may take the fallback.
            if (errors instanceof PNone) return !PGuards.isNoValue((PNone) errors);
            // Until the TruffleString specialization (bit 1) is active, a TruffleString errors
            // argument must specialize instead of raising.
            if ((state & 2) == 0) return !(errors instanceof TruffleString);
            return true;
        }

        @Override
        public Object execute(Object obj, Object errors) {
            int state = this.state;
            if (state != 0) {
                // Bit 0 means errors omitted (NO_VALUE), bit 1 means a TruffleString error mode,
                // and bit 2 means the raising fallback. Several bits may be set at the same time.
                if ((state & 1) != 0 && errors instanceof PNone) {
                    PNone errorsCast0 = (PNone) errors;
                    if (PGuards.isNoValue(errorsCast0)) {
                        CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                        if (encodeNodeCached != null) {
                            PythonObjectFactory factoryCached = this.factory;
                            if (factoryCached != null) {
                                return doUnicode(obj, errorsCast0, encodeNodeCached, factoryCached);
                            }
                        }
                    }
                }
                if ((state & 2) != 0 && errors instanceof TruffleString) {
                    TruffleString errorsCast1 = (TruffleString) errors;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                    if (encodeNodeCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            return doUnicode(obj, errorsCast1, encodeNodeCached, factoryCached);
                        }
                    }
                }
                if ((state & 4) != 0) {
                    PRaiseNode raiseNodeCached = this.fallbackRaiseNode;
                    if (raiseNodeCached != null) {
                        if (fallbackGuard(state, obj, errors)) {
                            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(obj, errors, raiseNodeCached);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, errors);
        }

        private Object executeAndSpecialize(Object obj, Object errors) {
            int state = this.state;
            if (errors instanceof PNone) {
                PNone errorsCast0 = (PNone) errors;
                if (PGuards.isNoValue(errorsCast0)) {
                    // encodeNode and factory are shared by both encoding specializations. The node
                    // that is already present is reused, so activating the second specialization
                    // creates no duplicate children.
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeLocal;
                    if (encodeNodeShared != null) {
                        encodeNodeLocal = encodeNodeShared;
                    } else {
                        encodeNodeLocal = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        // A shared cache uses null to mean uninitialized, so a null from the
                        // initializer cannot be stored and is rejected.
                        if (encodeNodeLocal == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // This is written only if it is still unset, so an existing shared child is
                    // never replaced.
                    if (this.encodeNode == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode = encodeNodeLocal;
                    }
                    PythonObjectFactory factoryShared = this.factory;
                    PythonObjectFactory factoryLocal;
                    if (factoryShared != null) {
                        factoryLocal = factoryShared;
                    } else {
                        factoryLocal = this.insert(PythonObjectFactory.create());
                        if (factoryLocal == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryLocal;
                    }
                    // Setting bit 0 leaves any bits already set by other specializations in place.
                    // For example, a state of 2 becomes 3.
                    state = state | 1;
                    this.state = state;
                    return doUnicode(obj, errorsCast0, encodeNodeLocal, factoryLocal);
                }
            }
            // This also catches a PNone errors value that is not NO_VALUE only if it is a
            // TruffleString; any other PNone goes to the fallback.
            if (errors instanceof TruffleString) {
                TruffleString errorsCast1 = (TruffleString) errors;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeLocal;
                if (encodeNodeShared != null) {
                    encodeNodeLocal = encodeNodeShared;
                } else {
                    encodeNodeLocal = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNodeLocal == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.encodeNode == null) {
                    VarHandle.storeStoreFence();
                    this.encodeNode = encodeNodeLocal;
                }
                PythonObjectFactory factoryShared = this.factory;
                PythonObjectFactory factoryLocal;
                if (factoryShared != null) {
                    factoryLocal = factoryShared;
                } else {
                    factoryLocal = this.insert(PythonObjectFactory.create());
                    if (factoryLocal == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factoryLocal;
                }
                state = state | 2;
                this.state = state;
                return doUnicode(obj, errorsCast1, encodeNodeLocal, factoryLocal);
            }
            // The fallback covers every errors value that is neither NO_VALUE nor a TruffleString,
            // and it delegates to the shared raising handler.
            PRaiseNode raiseNodeLocal = this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNodeLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallbackRaiseNode = raiseNodeLocal;
            state = state | 4;
            this.state = state;
            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(obj, errors, raiseNodeLocal);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_AsASCIIString create() {
            return new _PyUnicode_AsASCIIStringNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String.class)
    static final class _PyUnicode_AsUTF8StringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String {
        @CompilationFinal
        private int state;

        @Child
        private CExtCommonNodes.EncodeNativeStringNode encodeNode;
        @Child
        private PythonObjectFactory factory;
        @Child
        private PRaiseNode fallbackRaiseNode;

        private _PyUnicode_AsUTF8StringNodeGen() {
        }

        // Guard for the fallback path to ensure that it is not taken for conditions covered by earlier specializations
        private boolean fallbackGuard(int state, Object obj, Object errors) {
            // This is the same rule as the ASCII node: NO_VALUE is handled by the first
            // specialization, and a TruffleString by the second once it is active.
            if (errors instanceof PNone) return !PGuards.isNoValue((PNone) errors);
            if ((state & 2) == 0) return !(errors instanceof TruffleString);
            return true;
        }

        @Override
        public Object execute(Object obj, Object errors) {
            int state = this.state;
            // Any nonzero state means at least one specialization is installed. The checks go in
            // order: omitted errors, then string errors, then the raising fallback.
            if (state != 0) {
                if ((state & 1) != 0 && errors instanceof PNone) {
                    PNone errorsCast0 = (PNone) errors;
                    if (PGuards.isNoValue(errorsCast0)) {
                        CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                        if (encodeNodeCached != null) {
                            PythonObjectFactory factoryCached = this.factory;
                            if (factoryCached != null) {
                                return doUnicode(obj, errorsCast0, encodeNodeCached, factoryCached);
                            }
                        }
                    }
                }
                if ((state & 2) != 0 && errors instanceof TruffleString) {
                    TruffleString errorsCast1 = (TruffleString) errors;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                    if (encodeNodeCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            return doUnicode(obj, errorsCast1, encodeNodeCached, factoryCached);
                        }
                    }
                }
                if ((state & 4) != 0) {
                    PRaiseNode raiseNodeCached = this.fallbackRaiseNode;
                    if (raiseNodeCached != null) {
                        if (fallbackGuard(state, obj, errors)) {
                            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(obj, errors, raiseNodeCached);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, errors);
        }

        private Object executeAndSpecialize(Object obj, Object errors) {
            int state = this.state;
            if (errors instanceof PNone) {
                PNone errorsCast0 = (PNone) errors;
                if (PGuards.isNoValue(errorsCast0)) {
                    // The encoder and factory children are shared between the NO_VALUE and
                    // TruffleString paths, and are created by whichever path activates first.
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeLocal;
                    if (encodeNodeShared != null) {
                        encodeNodeLocal = encodeNodeShared;
                    } else {
                        encodeNodeLocal = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        if (encodeNodeLocal == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.encodeNode == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode = encodeNodeLocal;
                    }
                    PythonObjectFactory factoryShared = this.factory;
                    PythonObjectFactory factoryLocal;
                    if (factoryShared != null) {
                        factoryLocal = factoryShared;
                    } else {
                        factoryLocal = this.insert(PythonObjectFactory.create());
                        if (factoryLocal == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryLocal;
                    }
                    // Bits are only ever ORed in, so a specialization, once activated, is never
                    // removed from this node.
                    state = state | 1;
                    this.state = state;
                    return doUnicode(obj, errorsCast0, encodeNodeLocal, factoryLocal);
                }
            }
            if (errors instanceof TruffleString) {
                TruffleString errorsCast1 = (TruffleString) errors;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeLocal;
                if (encodeNodeShared != null) {
                    encodeNodeLocal = encodeNodeShared;
                } else {
                    encodeNodeLocal = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNodeLocal == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.encodeNode == null) {
                    VarHandle.storeStoreFence();
                    this.encodeNode = encodeNodeLocal;
                }
                PythonObjectFactory factoryShared = this.factory;
                PythonObjectFactory factoryLocal;
                if (factoryShared != null) {
                    factoryLocal = factoryShared;
                } else {
                    factoryLocal = this.insert(PythonObjectFactory.create());
                    if (factoryLocal == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factoryLocal;
                }
                state = state | 2;
                this.state = state;
                return doUnicode(obj, errorsCast1, encodeNodeLocal, factoryLocal);
            }
            // This is reached for any errors argument that is neither NO_VALUE nor a
            // TruffleString. The raise node is cached so later calls stay on the fast path.
            PRaiseNode raiseNodeLocal = this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNodeLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallbackRaiseNode = raiseNodeLocal;
            state = state | 4;
            this.state = state;
            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(obj, errors, raiseNodeLocal);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String create() {
            return new _PyUnicode_AsUTF8StringNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize.class)
    static final class PyTruffleUnicode_AsUnicodeAndSizeNodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize {

        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_AsUnicodeAndSize_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * All inlined profiles and nodes share the single int state_0_. Bits 0 and 1 select the
         * specializations, bits 2-3 and 4-5 belong to the two condition profiles, and bits 6-10
         * belong to the wide-char node. Ranges must not overlap. Widening one means shifting the
         * ones after it.
         */
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_SIZE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyTruffleUnicode_AsUnicodeAndSize_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_UNICODE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyTruffleUnicode_AsUnicodeAndSize_UPDATER.subUpdater(4, 2)));
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_UNICODE_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_PyTruffleUnicode_AsUnicodeAndSize_UPDATER.subUpdater(6, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicode_asWideCharNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private InteropLibrary unicode_lib_;
        @Child private CStructAccess.WriteLongNode unicode_writeLongNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node unicode_asWideCharNode__field1_;
        @Child private PRaiseNode fallback_raiseNode_;

        private PyTruffleUnicode_AsUnicodeAndSizeNodeGen() {
        }

        // The fallback applies unless the unicode specialization is inactive and would match.
        private boolean fallbackGuard_(int state_0, Object value, Object size) {
            // Bit 0 is the unicode specialization. While it is off, a PString must reach
            // executeAndSpecialize so that it can activate it, so the fallback refuses it here.
            if ((state_0 & 0b1) == 0 && (value instanceof PString)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object value, Object size) {
            int state_0 = state_0_;
            // Mask 0b11 covers both specialization bits. With neither bit set, nothing has been
            // specialized yet and the node goes straight to executeAndSpecialize.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && value instanceof PString) {
                    PString value_ = (PString) value;
                    InteropLibrary lib__ = this.unicode_lib_;
                    if (lib__ != null) {
                        CStructAccess.WriteLongNode writeLongNode__ = this.unicode_writeLongNode_;
                        if (writeLongNode__ != null) {
                            Node inliningTarget__ = this;
                            return PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize.doUnicode(value_, size, inliningTarget__, lib__, INLINED_UNICODE_HAS_SIZE_PROFILE_, INLINED_UNICODE_HAS_UNICODE_PROFILE_, writeLongNode__, INLINED_UNICODE_AS_WIDE_CHAR_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                    // Both bits can be set: once the fallback is active, a PString still goes to
                    // doUnicode first if its caches are ready. The guard re-checks the unicode bit
                    // so that a PString is never sent to doError while the unicode specialization
                    // is inactive but would match; it goes back to specialization instead.
                    if (raiseNode__ != null && fallbackGuard_(state_0, value, size)) {
                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize.doError(value, size, raiseNode__);
                    }
                }
            }
            // Any case not handled by an active, fully cached specialization gets here. Compiled
            // code is invalidated so that the newly added state is picked up on recompilation.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, size);
        }

        private Object executeAndSpecialize(Object value, Object size) {
            int state_0 = state_0_;
            // Only the unicode path uses an inlining target. The fallback path never passes it, so
            // it stays null there.
            Node inliningTarget__ = null;
            if (value instanceof PString) {
                inliningTarget__ = this;
                // A dispatched library with limit 2 can handle up to two receiver types before it
                // becomes generic.
                InteropLibrary lib__ = insert(INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the fully built child before the field store, so another thread
                // that sees a non-null unicode_lib_ also sees an initialized library. The fast
                // path treats null as "not ready" and respecializes.
                VarHandle.storeStoreFence();
                this.unicode_lib_ = lib__;
                CStructAccess.WriteLongNode writeLongNode__ = insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.unicode_writeLongNode_ = writeLongNode__;
                // The state bit is published only after both cached fields are stored. A thread
                // that sees bit 0 set can still find a null field, though, so execute null-checks
                // each one before use.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize.doUnicode((PString) value, size, inliningTarget__, lib__, INLINED_UNICODE_HAS_SIZE_PROFILE_, INLINED_UNICODE_HAS_UNICODE_PROFILE_, writeLongNode__,
                                INLINED_UNICODE_AS_WIDE_CHAR_NODE_);
            }
            // Any value that is not a PString, including null, reaches the fallback. doError
            // receives a cached raise node. Bit 0b10 stays set once added, so the fallback stays
            // active for later calls.
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b10;
            state_0_ = state_0;
            return PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize.doError(value, size, raiseNode__);
        }

        /**
         * create never returns null, which lets callers cache the result without the
         * neverDefault=false opt-out.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize create() {
            return new PyTruffleUnicode_AsUnicodeAndSizeNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUnicode.class)
    static final class PyTruffleUnicode_FillUnicodeNodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUnicode {

        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_FillUnicode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CastToTruffleStringNode INLINED_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PyTruffleUnicode_FillUnicode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_PyTruffleUnicode_FillUnicode_UPDATER.subUpdater(9, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asWideCharNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;
        @Child private CStructAccess.WriteLongNode writeLongNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node asWideCharNode__field1_;
        @Child private PythonBufferAccessLibrary bufferLib_;
        @Child private CStructAccess.WritePointerNode writePointerNode_;
        @Child private CStructAccess.AllocateNode allocateNode_;
        @Child private CStructAccess.WriteByteNode writeByteNode_;

        private PyTruffleUnicode_FillUnicodeNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // Every cached child is null-checked before the call. A racing thread may have set bit
            // 0 before all stores were visible, and a null sends the call back to specialization.
            if ((state_0 & 0b1) != 0 && value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value_ = (PythonAbstractNativeObject) value;
                CStructAccess.WriteLongNode writeLongNode__ = this.writeLongNode_;
                if (writeLongNode__ != null) {
                    PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                    if (bufferLib__ != null) {
                        CStructAccess.WritePointerNode writePointerNode__ = this.writePointerNode_;
                        if (writePointerNode__ != null) {
                            CStructAccess.AllocateNode allocateNode__ = this.allocateNode_;
                            if (allocateNode__ != null) {
                                CStructAccess.WriteByteNode writeByteNode__ = this.writeByteNode_;
                                if (writeByteNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUnicode.doNative(value_, inliningTarget__, INLINED_CAST_, writeLongNode__, INLINED_AS_WIDE_CHAR_NODE_, bufferLib__,
                                                    writePointerNode__, allocateNode__, writeByteNode__);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Only PythonAbstractNativeObject is supported. There is no fallback, so any other
            // value makes executeAndSpecialize throw instead of returning.
            if (value instanceof PythonAbstractNativeObject) {
                inliningTarget__ = this;
                CStructAccess.WriteLongNode writeLongNode__ = insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeLongNode_ = writeLongNode__;
                // A dispatched buffer library with limit 1 is specialized to the first receiver
                // type it sees.
                PythonBufferAccessLibrary bufferLib__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                CStructAccess.WritePointerNode writePointerNode__ = insert(CStructAccessFactory.WritePointerNodeGen.create());
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_ = writePointerNode__;
                CStructAccess.AllocateNode allocateNode__ = insert(CStructAccessFactory.AllocateNodeGen.create());
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.allocateNode_ = allocateNode__;
                CStructAccess.WriteByteNode writeByteNode__ = insert(CStructAccessFactory.WriteByteNodeGen.create());
                Objects.requireNonNull(writeByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeByteNode_ = writeByteNode__;
                // The state is set after all five children are stored, each behind its own
                // store-store fence. Calls on other threads therefore see either a complete cache
                // or a null that sends them back to specialization.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUnicode.doNative((PythonAbstractNativeObject) value, inliningTarget__, INLINED_CAST_, writeLongNode__, INLINED_AS_WIDE_CHAR_NODE_, bufferLib__, writePointerNode__,
                                allocateNode__, writeByteNode__);
            }
            // The exception carries the node and the offending value. The null stands for the
            // missing source-section info, and no cached state changes.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUnicode create() {
            return new PyTruffleUnicode_FillUnicodeNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUtf8.class)
    static final class PyTruffleUnicode_FillUtf8NodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUtf8 {

        /**
         * Unlike the other two nodes, this one has no inlined nodes, so the whole int only records
         * whether doNative is active. Any non-zero value means it is active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CStructAccess.WriteLongNode writeLongNode_;
        @Child private PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String_;
        @Child private PythonBufferAccessLibrary bufferLib_;
        @Child private CStructAccess.WritePointerNode writePointerNode_;
        @Child private CStructAccess.AllocateNode allocateNode_;
        @Child private CStructAccess.WriteByteNode writeByteNode_;

        private PyTruffleUnicode_FillUtf8NodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // Seeing a non-zero state still does not ensure every child store is visible. The null
            // checks below send partly published caches back through specialization.
            if (state_0 != 0 && value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value_ = (PythonAbstractNativeObject) value;
                CStructAccess.WriteLongNode writeLongNode__ = this.writeLongNode_;
                if (writeLongNode__ != null) {
                    PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String__ = this.asUTF8String_;
                    if (asUTF8String__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            CStructAccess.WritePointerNode writePointerNode__ = this.writePointerNode_;
                            if (writePointerNode__ != null) {
                                CStructAccess.AllocateNode allocateNode__ = this.allocateNode_;
                                if (allocateNode__ != null) {
                                    CStructAccess.WriteByteNode writeByteNode__ = this.writeByteNode_;
                                    if (writeByteNode__ != null) {
                                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUtf8.doNative(value_, writeLongNode__, asUTF8String__, bufferLib__, writePointerNode__, allocateNode__, writeByteNode__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            if (value instanceof PythonAbstractNativeObject) {
                CStructAccess.WriteLongNode writeLongNode__ = insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeLongNode_ = writeLongNode__;
                // The UTF-8 encoding step is a separate cached child node, not an inlined one, so
                // it keeps its own specialization state.
                PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String__ = insert(PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String.create());
                Objects.requireNonNull(asUTF8String__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asUTF8String_ = asUTF8String__;
                PythonBufferAccessLibrary bufferLib__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                CStructAccess.WritePointerNode writePointerNode__ = insert(CStructAccessFactory.WritePointerNodeGen.create());
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_ = writePointerNode__;
                CStructAccess.AllocateNode allocateNode__ = insert(CStructAccessFactory.AllocateNodeGen.create());
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.allocateNode_ = allocateNode__;
                CStructAccess.WriteByteNode writeByteNode__ = insert(CStructAccessFactory.WriteByteNodeGen.create());
                Objects.requireNonNull(writeByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeByteNode_ = writeByteNode__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUtf8.doNative((PythonAbstractNativeObject) value, writeLongNode__, asUTF8String__, bufferLib__, writePointerNode__, allocateNode__, writeByteNode__);
            }
            // Values that are not native objects are rejected here without changing the state, so
            // a later native value can still specialize normally.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUtf8 create() {
            return new PyTruffleUnicode_FillUtf8NodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffle_Unicode_AsWideChar.class)
    static final class PyTruffle_Unicode_AsWideCharNodeGen extends PythonCextUnicodeBuiltins.PyTruffle_Unicode_AsWideChar {

        private static final InlineSupport.StateField STATE_0_PyTruffle_Unicode_AsWideChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asWideCharNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castStr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castStr__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        /**
         * The inlined wide-char node keeps its own state in bits 4-8 of state_0_, the string cast
         * in bits 9-16 and the raise node in bit 17; bit 0 is this node's active flag, so these
         * ranges must not overlap or be shifted without regenerating all three.
         */
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_PyTruffle_Unicode_AsWideChar_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asWideCharNode__field1_", Node.class)));
        private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PyTruffle_Unicode_AsWideChar_UPDATER.subUpdater(9, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyTruffle_Unicode_AsWideChar_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        private PyTruffle_Unicode_AsWideCharNodeGen() {
        }

        @Override
        public Object execute(Object unicode, Object elementSize) {
            int state_0 = state_0_;
            // The cached state bits 1-3 record which implicit long conversion was seen for
            // elementSize; the fast path reuses only that conversion, so an element size of a
            // different boxed type falls through to respecialization instead of being cast
            // wrongly.
            if ((state_0 & 0b1) != 0 /* is-active doUnicode(Object, long, Node, UnicodeAsWideCharNode, CastToTruffleStringNode, Lazy) */ && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110) >>> 1, elementSize)) {
                long elementSize_ = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110) >>> 1, elementSize);
                Node inliningTarget__ = this;
                return PythonCextUnicodeBuiltins.PyTruffle_Unicode_AsWideChar.doUnicode(unicode, elementSize_, inliningTarget__, INLINED_AS_WIDE_CHAR_NODE_, INLINED_CAST_STR_, INLINED_RAISE_NODE_);
            }
            // Any miss on the fast path deoptimizes compiled code before specializing, since
            // state_0_ is compilation-final and changing it invalidates earlier assumptions.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(unicode, elementSize);
        }

        private Object executeAndSpecialize(Object unicode, Object elementSize) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            int elementSize1;
            if ((elementSize1 = PythonArithmeticTypesGen.specializeImplicitLong(elementSize)) != 0) {
                long elementSize_ = PythonArithmeticTypesGen.asImplicitLong(elementSize1, elementSize);
                inliningTarget__ = this;
                // Merges the implicit cast kind into bits 1-3 and marks doUnicode active in one
                // write, so a later fast-path check sees both together; an argument with no
                // implicit long conversion leaves state untouched and throws below.
                this.state_0_ = state_0 = state_0 | (elementSize1 << 1) /* implicit-cast-state */ | 0b1 /* add-active doUnicode(Object, long, Node, UnicodeAsWideCharNode, CastToTruffleStringNode, Lazy) */;
                return PythonCextUnicodeBuiltins.PyTruffle_Unicode_AsWideChar.doUnicode(unicode, elementSize_, inliningTarget__, INLINED_AS_WIDE_CHAR_NODE_, INLINED_CAST_STR_, INLINED_RAISE_NODE_);
            }
            // Reached when elementSize cannot be viewed as a long; the unicode argument is not
            // checked here, so its validation is left to doUnicode.
            throw new UnsupportedSpecializationException(this, null, unicode, elementSize);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffle_Unicode_AsWideChar create() {
            return new PyTruffle_Unicode_AsWideCharNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffle_Unicode_FromFormat.class)
    static final class PyTruffle_Unicode_FromFormatNodeGen extends PythonCextUnicodeBuiltins.PyTruffle_Unicode_FromFormat {

        /**
         * This inlined node needs no state bits or child fields of its own, so it is created
         * without a state updater.
         */
        private static final CExtNodes.UnicodeFromFormatNode INLINED_UNICODE_FROM_FORMAT_NODE_ = CExtNodesFactory.UnicodeFromFormatNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.UnicodeFromFormatNode.class));

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyTruffle_Unicode_FromFormatNodeGen() {
        }

        @Override
        public Object execute(Object format, Object vargs) {
            int state_0 = state_0_;
            // Only one specialization exists, so any nonzero state means doGeneric is active; a
            // format that is not a TruffleString always goes to the slow path and then fails.
            if (state_0 != 0 /* is-active */ && format instanceof TruffleString) {
                TruffleString format_ = (TruffleString) format;
                Node inliningTarget__ = this;
                return PythonCextUnicodeBuiltins.PyTruffle_Unicode_FromFormat.doGeneric(format_, vargs, inliningTarget__, INLINED_UNICODE_FROM_FORMAT_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(format, vargs);
        }

        private Object executeAndSpecialize(Object format, Object vargs) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (format instanceof TruffleString) {
                TruffleString format_ = (TruffleString) format;
                inliningTarget__ = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(TruffleString, Object, Node, UnicodeFromFormatNode) */;
                return PythonCextUnicodeBuiltins.PyTruffle_Unicode_FromFormat.doGeneric(format_, vargs, inliningTarget__, INLINED_UNICODE_FROM_FORMAT_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, format, vargs);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffle_Unicode_FromFormat create() {
            return new PyTruffle_Unicode_FromFormatNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins._Py_GetErrorHandler.class)
    static final class _Py_GetErrorHandlerNodeGen extends PythonCextUnicodeBuiltins._Py_GetErrorHandler {

        private static final InlineSupport.StateField STATE_0__Py_GetErrorHandler_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getErrorHandlerNode__field1_;

        /**
         * Bits 0 and 1 are the doGeneric and doNull flags; the inlined error handler lookup owns
         * bits 2-16 of the same state word.
         */
        private static final ErrorHandlers.GetErrorHandlerNode INLINED_GENERIC_GET_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.GetErrorHandlerNodeGen
                        .inline(InlineSupport.InlineTarget.create(ErrorHandlers.GetErrorHandlerNode.class, STATE_0__Py_GetErrorHandler_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_getErrorHandlerNode__field1_", Node.class)));

        private _Py_GetErrorHandlerNodeGen() {
        }

        @Override
        public Object execute(Object errors) {
            int state_0 = state_0_;
            // A single test of both flags lets an unspecialized node skip straight to the slow
            // path; once either is active, each branch still checks the argument type itself.
            if ((state_0 & 0b11) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(TruffleString, Node, GetErrorHandlerNode) */ && errors instanceof TruffleString) {
                    TruffleString errors_ = (TruffleString) errors;
                    Node inliningTarget__ = this;
                    return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doGeneric(errors_, inliningTarget__, INLINED_GENERIC_GET_ERROR_HANDLER_NODE_);
                }
                // A PNone here stands for a null errors argument from native code and is handled
                // without the error handler lookup.
                if ((state_0 & 0b10) != 0 /* is-active doNull(PNone) */ && errors instanceof PNone) {
                    PNone errors_1 = (PNone) errors;
                    return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doNull(errors_1);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(errors);
        }

        private Object executeAndSpecialize(Object errors) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (errors instanceof TruffleString) {
                TruffleString errors_ = (TruffleString) errors;
                inliningTarget__ = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(TruffleString, Node, GetErrorHandlerNode) */;
                return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doGeneric(errors_, inliningTarget__, INLINED_GENERIC_GET_ERROR_HANDLER_NODE_);
            }
            if (errors instanceof PNone) {
                PNone errors_1 = (PNone) errors;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doNull(PNone) */;
                return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doNull(errors_1);
            }
            // Any errors value that is neither a TruffleString nor PNone is rejected, and the
            // state stays as it was.
            throw new UnsupportedSpecializationException(this, null, errors);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._Py_GetErrorHandler create() {
            return new _Py_GetErrorHandlerNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create.class)
    static final class PyUnicodeDecodeError_CreateNodeGen extends PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create {

        private static final InlineSupport.StateField STATE_0_PyUnicodeDecodeError_Create_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getByteArrayNode__field1_;
        @Node.Child private CallNode callNode_;
        @Node.Child private PythonObjectFactory factory_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        /**
         * The byte array node uses bits 1-2 and the lazy raise node bit 3, leaving bit 0 as the
         * doit active flag.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen
                        .inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_PyUnicodeDecodeError_Create_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyUnicodeDecodeError_Create_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        private PyUnicodeDecodeError_CreateNodeGen() {
        }

        @Override
        public Object execute(Object encoding, Object object, Object length, Object start, Object end, Object reason) {
            int state_0 = state_0_;
            // Besides the active flag, both cached children must already be non-null; a thread
            // that sees the flag before the fields falls back to the slow path rather than calling
            // with a null child.
            if ((state_0 & 0b1) != 0 /* is-active doit(Object, Object, int, int, int, Object, Node, GetByteArrayNode, CallNode, PythonObjectFactory, Lazy) */ && length instanceof Integer) {
                int length_ = (int) length;
                if (start instanceof Integer) {
                    int start_ = (int) start;
                    if (end instanceof Integer) {
                        int end_ = (int) end;
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = this;
                                return PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create.doit(encoding, object, length_, start_, end_, reason, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, callNode__, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(encoding, object, length, start, end, reason);
        }

        private Object executeAndSpecialize(Object encoding, Object object, Object length, Object start, Object end, Object reason) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (length instanceof Integer) {
                int length_ = (int) length;
                if (start instanceof Integer) {
                    int start_ = (int) start;
                    if (end instanceof Integer) {
                        int end_ = (int) end;
                        inliningTarget__ = this;
                        CallNode callNode__ = insert(CallNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the insert of the child before its publication in the
                        // field, so a racing reader on the fast path never sees a partly set up
                        // CallNode.
                        VarHandle.storeStoreFence();
                        this.callNode_ = callNode__;
                        PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // The flag is set only after both cached children are stored, which is
                        // what lets the fast path rely on the null checks alone.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit(Object, Object, int, int, int, Object, Node, GetByteArrayNode, CallNode, PythonObjectFactory, Lazy) */;
                        return PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create.doit(encoding, object, length_, start_, end_, reason, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, callNode__, factory__, INLINED_RAISE_NODE_);
                    }
                }
            }
            // length, start and end must all arrive as boxed Integer; a Long or any other type for
            // one of them is not converted and ends here.
            throw new UnsupportedSpecializationException(this, null, encoding, object, length, start, end, reason);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create create() {
            return new PyUnicodeDecodeError_CreateNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffle_PyUnicode_Find.class)
    static final class PyTruffle_PyUnicode_FindNodeGen extends PythonCextUnicodeBuiltins.PyTruffle_PyUnicode_Find {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Separate cached children for forward and reverse search allow both specializations to be
         * active at once when the same call site sees both directions.
         */
        @Node.Child private StringBuiltins.FindNode find0_findNode_;
        @Node.Child private StringBuiltins.RFindNode find1_rFindNode_;

        private PyTruffle_PyUnicode_FindNodeGen() {
        }

        @Override
        public Object execute(Object str, Object substr, Object start, Object end, Object dir) {
            int state_0 = state_0_;
            // Any nonzero state means at least one search direction has been specialized; start
            // and end must be boxed Long and dir a boxed Integer, or the call respecializes.
            if (state_0 != 0 /* is-active */ && start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    if (dir instanceof Integer) {
                        int dir_ = (int) dir;
                        StringBuiltins.FindNode findNode__;
                        // A positive dir selects forward search; zero or negative selects reverse,
                        // so dir 1 uses FindNode and dir 0 or -1 uses RFindNode.
                        if ((state_0 & 0b1) != 0 /* is-active find(Object, Object, long, long, int, FindNode) */ && (findNode__ = this.find0_findNode_) != null && dir_ > 0) {
                            return find(str, substr, start_, end_, dir_, findNode__);
                        }
                        StringBuiltins.RFindNode rFindNode__;
                        if ((state_0 & 0b10) != 0 /* is-active find(Object, Object, long, long, int, RFindNode) */ && (rFindNode__ = this.find1_rFindNode_) != null && dir_ <= 0) {
                            return find(str, substr, start_, end_, dir_, rFindNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(str, substr, start, end, dir);
        }

        /**
         * Returns long because both find variants yield an index; the public execute boxes it into
         * an Object.
         */
        private long executeAndSpecialize(Object str, Object substr, Object start, Object end, Object dir) {
            int state_0 = state_0_;
            if (start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    if (dir instanceof Integer) {
                        int dir_ = (int) dir;
                        // The two conditions cover every int, so for typed arguments one of the
                        // branches always specializes and the exception below is only reached on
                        // wrong argument types.
                        if (dir_ > 0) {
                            StringBuiltins.FindNode findNode__ = insert(StringBuiltinsFactory.FindNodeFactory.create());
                            Objects.requireNonNull(findNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.find0_findNode_ = findNode__;
                            // Adding the forward flag keeps any reverse flag already set, so a
                            // node that has seen both directions keeps both paths compiled.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active find(Object, Object, long, long, int, FindNode) */;
                            return find(str, substr, start_, end_, dir_, findNode__);
                        }
                        if (dir_ <= 0) {
                            StringBuiltins.RFindNode rFindNode__ = insert(StringBuiltinsFactory.RFindNodeFactory.create());
                            Objects.requireNonNull(rFindNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.find1_rFindNode_ = rFindNode__;
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-active find(Object, Object, long, long, int, RFindNode) */;
                            return find(str, substr, start_, end_, dir_, rFindNode__);
                        }
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, str, substr, start, end, dir);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffle_PyUnicode_Find create() {
            return new PyTruffle_PyUnicode_FindNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Count.class)
    static final class PyUnicode_CountNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Count {

        /**
         * Zero means no specialization yet, so the first call always takes the slow path.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private StringBuiltins.CountNode countNode_;

        private PyUnicode_CountNodeGen() {
        }

        @Override
        public Object execute(Object str, Object sub, Object start, Object end) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active State_0 */) {
                if (start instanceof Long) {
                    long startLong = (long) start;
                    if (end instanceof Long) {
                        long endLong = (long) end;
                        StringBuiltins.CountNode countNode__ = this.countNode_;
                        // The state bit can be set while this field reads null on some threads, so
                        // a null here falls through to the slow path and is never dereferenced.
                        if (countNode__ != null) {
                            return count(str, sub, startLong, endLong, countNode__);
                        }
                    }
                }
            }
            // Any miss on the fast path drops compiled code, because the slow path writes
            // compilation-final state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(str, sub, start, end);
        }

        private long executeAndSpecialize(Object str, Object sub, Object start, Object end) {
            int state_0 = state_0_;
            if (start instanceof Long) {
                long startLong = (long) start;
                if (end instanceof Long) {
                    long endLong = (long) end;
                    StringBuiltins.CountNode countNode__ = insert(StringBuiltinsFactory.CountNodeFactory.create());
                    Objects.requireNonNull(countNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publish the child before setting the state bit: a racing thread that sees
                    // state bit 0 set must also see a non-null countNode_, so these stores must
                    // not be reordered.
                    VarHandle.storeStoreFence();
                    this.countNode_ = countNode__;
                    // Bit 0 is the only state, marking that the single count specialization is
                    // active.
                    state_0 = state_0_ = state_0 | 0b1 /* add State_0 */;
                    return count(str, sub, startLong, endLong, countNode__);
                }
            }
            // Only Long start and end are handled; any other boxed type, including Integer, fails
            // here rather than being converted.
            throw new UnsupportedSpecializationException(this, null, str, sub, start, end);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Count create() {
            return new PyUnicode_CountNodeGen();
        }

    }
}
