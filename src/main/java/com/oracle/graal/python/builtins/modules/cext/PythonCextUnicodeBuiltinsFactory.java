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
}
